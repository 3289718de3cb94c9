/*
 * Wraps an item view so a RecyclerView adapter can hold it.
 */
package ads.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public AdViewHolder(View view) {
        super(view);
    }
}
