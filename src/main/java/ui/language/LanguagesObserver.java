/*
 * Copies each new language list into the fragment's own list and tells the RecyclerView's adapter
 * to redraw, so the adapter always reads the same list object.
 */
package ui.language;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagesObserver<T> implements Observer {
    public final LanguageFragment fragment;

    public LanguagesObserver(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        List languages = this.fragment.languages;
        languages.clear();
        // The null check runs after clear, so a null list leaves the fragment's list empty and
        // then throws.
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        languages.addAll(list);
        RecyclerView recyclerView = (RecyclerView) this.fragment.findView(R.id.rvLanguage);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvLanguage");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter set, the copy is kept but nothing is redrawn.
        if (adapter != null) {
            adapter.notifyDataSetChanged();

        }
    }
}
