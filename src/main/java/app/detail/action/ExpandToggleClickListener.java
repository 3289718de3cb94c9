/*
 * Toggles the description text on the detail screen between shown and hidden on each tap. The
 * arrow icon points right while collapsed and down while expanded.
 */
package app.detail.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.extensions.ExtensionsKt;

import com.fxc.minecraftpe.mcpe.modmaster.R;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final ImageView arrowView;
    public final DetailFragment fragment;

    public ExpandToggleClickListener(ImageView arrowView, DetailFragment fragment) {
        this.arrowView = arrowView;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Visibility is read fresh on each tap, so the toggle follows the view's real state. Both
        // INVISIBLE and GONE count as collapsed and lead to expanding.
        TextView description = fragment.requireView().findViewById(R.id.tvDescription);

        // visible (0): collapse the description, otherwise expand it
        if (description.getVisibility() == View.VISIBLE) {
            ExtensionsKt.hide(fragment.requireView().findViewById(R.id.tvDescription));

            arrowView.setImageResource(R.drawable.ic_arrow_right);
        } else {
            ExtensionsKt.show(fragment.requireView().findViewById(R.id.tvDescription));

            arrowView.setImageResource(R.drawable.ic_arrow_down);
        }
    }
}
