package app.question;

import android.view.View;

import androidx.lifecycle.Observer;

import app.base.ViewIds;

import e.f.b.a.f.a.e82;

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
            View loadingView = this.fragment.findCachedView(ViewIds.loadingEvent);
            e82.c(loadingView);
            return;
        }
        View loadingView2 = this.fragment.findCachedView(ViewIds.loadingEvent);
        e82.a(loadingView2);
    }

    public LoadingVisibilityObserver(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }
}
