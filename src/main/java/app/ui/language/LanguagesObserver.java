/*
 * Takes a delivered language list, copies it into LanguageFragment.languages with clear then
 * addAll, and calls the adapter's a_4.b().
 */
package app.ui.language;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import java.util.List;

import k.p.p_2;

public final class LanguagesObserver<T> implements p_2 {
    public final LanguageFragment fragment;

    public LanguagesObserver(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    @Override
    public void a(Object obj) {
        List list = (List) obj;
        List languages = this.fragment.languages;
        // The list is refilled in place because the adapter holds this same instance.
        languages.clear();
        o.k.c.g.a(list, "it");
        languages.addAll(list);
        RecyclerView recyclerView = (RecyclerView) this.fragment.findViewCached(ViewIds.rvLanguage);
        o.k.c.g.a(recyclerView, "rvLanguage");
        RecyclerView.g adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.a_4.b();
        }
    }
}
