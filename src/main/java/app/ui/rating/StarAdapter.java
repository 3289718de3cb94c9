/*
 * Shows a fixed row of five star images in a RecyclerView. As many stars as starCount are filled
 * and the rest are outlined, and style chooses between two icon sets. Each row is inflated from
 * item_star, its ImageView is found once in the holder, and binding only changes that view's
 * drawable.
 */
package app.ui.rating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

public final class StarAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Number of filled stars: 0 or below fills none, and 5 or more fills all. A new value shows
     * only on rows bound after the change.
     */
    public int starCount;
    public int style;


    public StarAdapter(Context context, int starCount, int style) {
        this.context = context;
        this.starCount = starCount;
        this.style = style;
    }

    @Override
    public int getItemCount() {
        // The row count is always five, whatever starCount holds.
        return 5;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.item_star, parent, false);
        return new StarAdapter.StarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For example, starCount 3 fills positions 0 to 2 and outlines positions 3 and 4.
        StarAdapter.StarViewHolder viewHolder = (StarAdapter.StarViewHolder) holder;
        // Stars up to starCount are filled, the rest outlined; style 1 uses the small icons
        if (position <= this.starCount - 1) {
            if (style == 1) {
                viewHolder.star.setImageResource(R.drawable.ic_ico_star);
            } else {
                // Any style other than 1 gets the big icons.
                viewHolder.star.setImageResource(R.drawable.ic_ico_star_big);
            }
        } else {
            if (style == 1) {
                viewHolder.star.setImageResource(R.drawable.ic_ico_star_outline);
            } else {
                viewHolder.star.setImageResource(R.drawable.ic_ico_star_big_outline);
            }
        }

    }

    public static final class StarViewHolder extends RecyclerView.ViewHolder {
        public ImageView star;

        public StarViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder so binding only swaps the drawable; the cast assumes
            // ivStar is an ImageView.
            View foundView = itemView.findViewById(R.id.ivStar);
            this.star = (ImageView) foundView;
        }
    }
}
