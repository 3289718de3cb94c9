/*
 * Shows the loadingEvent view while the loading flag is true and hides it when the flag is false.
 * A null flag fails the Kotlin null check before any view is touched.
 */
package ui.language;

import android.view.View;

import androidx.lifecycle.Observer;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver<T> implements Observer {
    public final LanguageFragment fragment;

    public LoadingObserver(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean isLoading = (Boolean) o;
        Intrinsics.checkExpressionValueIsNotNull(isLoading, "it");
        if (isLoading.booleanValue()) {
            View loadingView = this.fragment.findView(R.id.loadingEvent);
            Intrinsics.checkExpressionValueIsNotNull(loadingView, "loadingEvent");
            loadingView.setVisibility(View.VISIBLE);
            return;
        }
        View loadingView = this.fragment.findView(R.id.loadingEvent);
        Intrinsics.checkExpressionValueIsNotNull(loadingView, "loadingEvent");
        // GONE rather than INVISIBLE, so the hidden indicator takes no space in the layout.
        loadingView.setVisibility(View.GONE);

    }
}
