/*
 * On a false Boolean value, looks up the fragment's cached loadingEvent view and passes it to
 * e82.a; a true value does nothing.
 */
package app.addons;

import android.view.View;

import app.base.ViewIds;

import e.f.b.a.f.a.e82;

import k.y.c.i;

import q.p.p_2;

public final class LoadingHideObserver<T> implements p_2 {
    public final ListItemFragment fragment;

    public LoadingHideObserver(ListItemFragment listItemFragment) {
        this.fragment = listItemFragment;
    }

    @Override
    public void a(Object value) {
        // The value is cast and unboxed, so a null or non-Boolean value throws.
        if (!(Boolean) value) {
            View loadingView = this.fragment.findCachedViewById(ViewIds.loadingEvent);
            i.a((Object) loadingView, "loadingEvent");
            e82.a(loadingView);
        }
    }
}
