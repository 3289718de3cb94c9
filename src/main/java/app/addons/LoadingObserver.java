/*
 * Reacts to values from the view model's loading event: when the value is false, the fragment's
 * loadingEvent view is passed to t72.a, and when it is true nothing happens.
 */
package app.addons;

import android.view.View;

import e.f.b.a.f.a.t72;

import k.p.p_2;

import app.base.R;

import o.k.c.g;

public final class LoadingObserver<T> implements p_2 {
    public final AddOnsFragment host;

    public LoadingObserver(AddOnsFragment host) {
        this.host = host;
    }

    @Override
    public void a(Object show) {
        if (!(Boolean) show) {
            View loadingEvent = host.getCachedView(R.id.loadingEvent);
            g.a(loadingEvent, "loadingEvent");
            t72.a(loadingEvent);
        }

    }
}
