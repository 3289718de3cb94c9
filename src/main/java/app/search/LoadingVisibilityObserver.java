/*
 * Shows or hides the search fragment's loadingEvent view from a Boolean: false passes the view to
 * e82.a, and true passes it to e82.c.
 */
package app.search;

import android.view.View;

import app.base.ViewIds;

import e.f.b.a.f.a.e82;

import k.y.c.i;

import q.p.p_2;

public final class LoadingVisibilityObserver<T> implements p_2 {
    public final SearchFragment fragment;

    public LoadingVisibilityObserver(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void a(Object value) {
        // The value is unboxed, so a null value throws instead of counting as false.
        if (!(Boolean) value) {
            View viewById = this.fragment.getViewById(ViewIds.loadingEvent);
            i.a((Object) viewById, "loadingEvent");
            e82.a(viewById);
            return;
        }
        View viewById2 = this.fragment.getViewById(ViewIds.loadingEvent);
        i.a((Object) viewById2, "loadingEvent");
        e82.c(viewById2);
    }
}
