/*
 * Maps each loading value onto the fragment's loadingEvent view: true goes to t72.c and false to
 * t72.a.
 */
package app.ui.language;

import android.view.View;

import app.ViewIds;

import e.f.b.a.f.a.t72;

import k.p.p_2;

public final class LoadingObserver<T> implements p_2 {
    public final LanguageFragment fragment;

    public LoadingObserver(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    @Override
    public void a(Object obj) {
        Boolean isLoading = (Boolean) obj;
        o.k.c.g.a(isLoading, "it");
        // The early return keeps the true and false paths exclusive, so each value triggers
        // exactly one call.
        if (isLoading.booleanValue()) {
            View findViewCached = this.fragment.findViewCached(ViewIds.loadingEvent);
            o.k.c.g.a(findViewCached, "loadingEvent");
            t72.c(findViewCached);
            return;
        }
        View findViewCached2 = this.fragment.findViewCached(ViewIds.loadingEvent);
        o.k.c.g.a(findViewCached2, "loadingEvent");
        t72.a(findViewCached2);
    }
}
