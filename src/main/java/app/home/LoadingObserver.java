/*
 * Observes the home screen's progress flag and toggles the loadingEvent view: true hands the view
 * to e82.c and false hands it to e82.a. ErrorObserver uses the same e82.c call on the same view.
 */
package app.home;

import android.view.View;

import app.base.ViewIds;

import e.f.b.a.f.a.e82;

import k.y.c.i;

import q.p.p_2;

/**
 * Maps the progress flag onto the loadingEvent view.
 */
public final class LoadingObserver<T> implements p_2 {
    public final app.home.PopularFragment fragment;

    @Override
    public void a(Object o) {
        Boolean bool = (Boolean) o;
        i.a((Object) bool, "it");
        // The true path returns early, so only one helper runs per update.
        if (bool) {
            View findView = this.fragment.findView(ViewIds.loadingEvent);
            i.a((Object) findView, "loadingEvent");
            e82.c(findView);
            return;
        }

            View findView2 = this.fragment.findView(ViewIds.loadingEvent);
            i.a((Object) findView2, "loadingEvent");
            e82.a(findView2);
        }

    public LoadingObserver(app.home.PopularFragment fragment) {
        this.fragment = fragment;
    }
}
