package ui.language;

import android.view.View;

import app.base.ViewIds;

import e.f.b.a.f.a.e82;

import k.y.c.i;
import q.p.p_2;

public final class LoadingObserver<T> implements p_2 {
    public final LanguageFragment fragment;

    public LoadingObserver(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    /**
     * A true value runs one call on the loadingEvent view and returns early. Any false value runs
     * the other call instead.
     */
    @Override
    public void a(Object o) {
        Boolean bool = (Boolean) o;
        i.a((Object) bool, "it");
        if (bool.booleanValue()) {
            View findView = this.fragment.findView(ViewIds.loadingEvent);
            i.a((Object) findView, "loadingEvent");
            e82.c(findView);
            return;
        }
        View findView2 = this.fragment.findView(ViewIds.loadingEvent);
        i.a((Object) findView2, "loadingEvent");
        e82.a(findView2);
    }
}
