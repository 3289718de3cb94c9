package ui.language;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewIds;

import java.util.List;

import k.y.c.i;
import q.p.p_2;

public final class LanguagesObserver<T> implements p_2 {
    public final LanguageFragment fragment;

    public LanguagesObserver(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    /**
     * Clears and refills the fragment's languages list in place rather than replacing it, because
     * that same list object was passed to the adapter.
     */
    @Override
    public void a(Object o) {
        List list = (List) o;
        List languages = this.fragment.languages;
        languages.clear();
        i.a((Object) list, "it");
        languages.addAll(list);
        RecyclerView recyclerView = (RecyclerView) this.fragment.findView(ViewIds.rvLanguage);
        i.a((Object) recyclerView, "rvLanguage");
        RecyclerView.g adapter = recyclerView.getAdapter();
        // If no adapter has been set yet, the list is still updated but no refresh is sent.
        if (adapter != null) {
            adapter.a_4.b();
        }
    }
}
