package app.question;

import android.view.View;

import androidx.lifecycle.Observer;

import com.fxc.minecraftpe.mcpe.modmaster.R;

/**
 * Applies the loading flag to the loadingEvent view, with true and false taking different e82
 * calls.
 */
public final class LoadingVisibilityObserver<T> implements Observer<T> {
    public final QuestionFragment fragment;

    @Override
    public void onChanged(T t) {
        // Unboxing throws if the flag is ever set to null.
        Boolean loading = (Boolean) t;
        if (loading) {
            View loadingView = this.fragment.findCachedView(R.id.loadingEvent);
            loadingView.setVisibility(View.VISIBLE);
            return;
        }
        View loadingView2 = this.fragment.findCachedView(R.id.loadingEvent);
        loadingView2.setVisibility(View.GONE);

    }

    public LoadingVisibilityObserver(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }
}
