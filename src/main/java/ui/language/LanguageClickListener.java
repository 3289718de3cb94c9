/*
 * Passes a tap on a language row to the adapter's listener, as the row's adapter position read at
 * tap time.
 */
package ui.language;

import android.view.View;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageAdapter.LanguageViewHolder holder;

    @Override
    public final void onClick(View view) {
        // A position of -1 means the row has no adapter position just now, so the tap is dropped.
        if (this.holder.getAdapterPosition() != -1) {
            this.adapter.listener.invoke(Integer.valueOf(this.holder.getAdapterPosition()));

        }
    }

    public LanguageClickListener(LanguageAdapter.LanguageViewHolder holder, LanguageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
