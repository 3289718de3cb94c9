/*
 * Row click handler that forwards the value of holder.c() to the adapter's listener. In
 * LanguageFragment that adapter is built with the selection handler.
 */
package app.ui.language;

import android.view.View;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter.LanguageViewHolder holder;
    public final LanguageAdapter adapter;

    public LanguageClickListener(LanguageAdapter.LanguageViewHolder languageViewHolder, LanguageAdapter languageAdapter) {
        this.holder = languageViewHolder;
        this.adapter = languageAdapter;
    }

    public final void onClick(View view) {
        // A value of -1 is dropped. Otherwise holder.c() is read again at click time rather than
        // when the listener was made.
        if (this.holder.c() != -1) {
            this.adapter.listener.a(Integer.valueOf(this.holder.c()));
        }
    }
}
