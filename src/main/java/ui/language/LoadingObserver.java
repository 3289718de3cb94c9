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

    /**
     * A true value runs one call on the loadingEvent view and returns early. Any false value runs
     * the other call instead.
     */
    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        if (bool.booleanValue()) {
            View findView = this.fragment.findView(R.id.loadingEvent);
            Intrinsics.checkExpressionValueIsNotNull(findView, "loadingEvent");
            findView.setVisibility(View.VISIBLE);
            return;
        }
        View findView2 = this.fragment.findView(R.id.loadingEvent);
        Intrinsics.checkExpressionValueIsNotNull(findView2, "loadingEvent");
        findView2.setVisibility(View.GONE);

    }
}
