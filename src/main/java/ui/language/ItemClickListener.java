package ui.language;

import android.view.View;

/**
 * Forwards a tap to the adapter's listener, but only when the holder's value is not -1.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final ItemAdapter.ItemViewHolder source;

    @Override
    public final void onClick(View view) {
        if (this.source.getAdapterPosition() != -1) {
            this.adapter.listener.invoke(Integer.valueOf(this.source.getAdapterPosition()));

        }
    }

    /**
     * The holder and adapter are fixed at construction. Every click reads the holder's current
     * value at that moment.
     */
    public ItemClickListener(ItemAdapter.ItemViewHolder itemViewHolder, ItemAdapter itemAdapter) {
        this.source = itemViewHolder;
        this.adapter = itemAdapter;
    }
}
