/*
 * Reacts to the view model's loading flag for QuestionFragment. setView registers it, and each
 * change looks the indicator up again through the fragment's view cache.
 */
package app.question;

import android.view.View;

import androidx.lifecycle.Observer;

import com.fxc.minecraftpe.mcpe.modmaster.R;

/**
 * Applies the loading flag to the loadingEvent view: true shows it, false hides it.
 */
public final class LoadingVisibilityObserver<T> implements Observer<T> {
    public final QuestionFragment fragment;

    @Override
    public void onChanged(T t) {
        Boolean loading = (Boolean) t;
        if (loading) {
            this.fragment.findCachedView(R.id.loadingEvent).setVisibility(View.VISIBLE);
            return;
        }
        // GONE rather than INVISIBLE, so the hidden indicator takes up no layout space.
        this.fragment.findCachedView(R.id.loadingEvent).setVisibility(View.GONE);

    }

    public LoadingVisibilityObserver(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }
}
