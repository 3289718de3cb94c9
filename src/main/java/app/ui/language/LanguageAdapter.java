package app.ui.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.model.catalog.Language;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.util.List;

import o.k.b.l_2;

/**
 * Adapter over the fragment's languages list. It holds that same list instance, so refilling the
 * list in place changes what this adapter shows.
 */
public final class LanguageAdapter extends RecyclerView.g {
    public final List<Language> languages;
    public final l_2<Integer, o.i> listener;

    public LanguageAdapter(List<Language> list, l_2<? super Integer, o.i> listener) {
        // Both arguments are required. A null one ends in a throw before any field is assigned.
        if (list == null) {
            o.k.c.g.a("languages");
            throw null;
        } else if (listener != null) {
            this.languages = list;
            // Narrowing the wildcard type for storage matches the only caller shown,
            // LanguageClickListener, which always passes an Integer.
            this.listener = (l_2<Integer, o.i>) listener;
        } else {
            o.k.c.g.a("listener");
            throw null;
        }
    }

    @Override
    public int a() {
        return this.languages.size();
    }

    @Override
    public void a(RecyclerView.d0 holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        if (languageViewHolder == null) {
            o.k.c.g.a("holder");
            throw null;
        } else if (((Language) this.languages.get(position)) == null) {
            o.k.c.g.a("language");
            throw null;
        } else {
            View view = languageViewHolder.a_4;
            o.k.c.g.a(view, "itemView");
            TextView textView = (TextView) view.findViewById(ViewIds.tvLanguage);
            o.k.c.g.a(textView, "itemView.tvLanguage");
            textView.setText(null);
        }
    }

    @Override
    public RecyclerView.d0 a(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            // Passing false keeps the inflated row detached from the parent here.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false);
            o.k.c.g.a(inflate, "LayoutInflater.from(pare\u2026_language, parent, false)");
            LanguageViewHolder languageViewHolder = new LanguageViewHolder(inflate);
            // One click listener is created per holder, here rather than on each bind. It reports
            // through this adapter's listener.
            languageViewHolder.a_4.setOnClickListener(new LanguageClickListener(languageViewHolder, this));
            return languageViewHolder;
        }
        o.k.c.g.a("parent");
        throw null;
    }

    public static final class LanguageViewHolder extends RecyclerView.d0 {
        public LanguageViewHolder(View view) {
            super(view);
            if (view == null) {
                o.k.c.g.a("view");
                throw null;
            }
        }
    }
}
