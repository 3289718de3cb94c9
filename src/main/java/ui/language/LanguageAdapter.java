/*
 * RecyclerView adapter that shows each LanguageEntry's name in an item_language row and reports
 * row clicks to the listener it was given. The list is kept by reference and getItemCount reads
 * its size on each call, so entries changed in place show after the adapter is notified. Null
 * arguments are rejected by throwing rather than being stored.
 */
package ui.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.LanguageEntry;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final List<LanguageEntry> languages;
    public final Function1<Integer, Unit> listener;

    /**
     * A null list or a null listener throws here, so a constructed adapter always has both.
     */
    public LanguageAdapter(List<LanguageEntry> list, Function1<? super Integer, Unit> listener) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "languages");
            throw null;
        } else if (listener != null) {
            this.languages = list;
            this.listener = (Function1<Integer, Unit>) listener;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        if (languageViewHolder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        } else if (((LanguageEntry) this.languages.get(position)) == null) {
            Intrinsics.checkParameterIsNotNull(null, "language");
            throw null;
        } else {
            View view = languageViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            TextView textView = (TextView) view.findViewById(R.id.tvLanguage);
            Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.tvLanguage");
            // Only the name field is bound; the same view holder is reused across positions, so
            // the text is set again on every bind.
            textView.setText(this.languages.get(position).name);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            // Inflated against the parent with false, so the row gets the parent's layout params
            // but RecyclerView itself adds it.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare\u2026_language, parent, false)");
            LanguageViewHolder languageViewHolder = new LanguageViewHolder(inflate);
            // The click listener is set once per created holder, not per bind, so a recycled
            // holder keeps a single listener.
            languageViewHolder.itemView.setOnClickListener(new LanguageClickListener(languageViewHolder, this));
            return languageViewHolder;
        }
        Intrinsics.checkParameterIsNotNull(null, "parent");
        throw null;
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public LanguageViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkParameterIsNotNull(null, "view");

                throw null;
            }
        }
    }
}
