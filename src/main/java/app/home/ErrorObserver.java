/*
 * Reacts to a load failure on the popular-items screen: it passes the loadingEvent view to e82.c
 * and then has the fragment show a retry dialog. The emitted value itself is ignored.
 */
package app.home;

import android.view.View;

import app.base.ViewIds;

import e.f.b.a.f.a.e82;

import k.y.c.i;

import q.p.p_2;

public final class ErrorObserver<T> implements p_2 {

    public final app.home.PopularFragment fragment;

    @Override
    public void a(Object o) {
        View findView = this.fragment.findView(ViewIds.loadingEvent);
        i.a((Object) findView, "loadingEvent");
        e82.c(findView);
        // Passing this lets the retry action reach fragment.viewModel later and reload the items.
        this.fragment.showRetryDialog(new DismissDialogAction(this));
    }

    public ErrorObserver(app.home.PopularFragment fragment) {
        this.fragment = fragment;
    }


}
