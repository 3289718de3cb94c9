package app.detail.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import e.f.b.a.f.a.t72;

/**
 * Toggles the description and swaps the arrow: right when collapsed, down when expanded.
 */
public final class ExpandToggleClickListener implements View.OnClickListener {
    public final ImageView arrowView;
    public final DetailFragment fragment;

    public ExpandToggleClickListener(ImageView arrowView, DetailFragment fragment) {
        this.arrowView = arrowView;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Visibility is read fresh on every click, so the toggle follows whatever state the view
        // is in.
        TextView description = (TextView) fragment.findCachedView(ViewIds.tvDescription);

        // visible (0): collapse the description, otherwise expand it
        if (description.getVisibility() == 0) {
            t72.a((TextView) fragment.findCachedView(ViewIds.tvDescription));

            arrowView.setImageResource(R.drawable.ic_arrow_right);
        } else {
            t72.c((TextView) fragment.findCachedView(ViewIds.tvDescription));

            arrowView.setImageResource(R.drawable.ic_arrow_down);
        }
    }
}
