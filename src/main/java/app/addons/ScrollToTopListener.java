/*
 * On click, smoothly scrolls the fragment's add-on list back to position 0, but only when the
 * visible list holds at least one item.
 */
package app.addons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.R;

public final class ScrollToTopListener implements View.OnClickListener {
    public final AddOnsFragment host;

    public ScrollToTopListener(AddOnsFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (host.visibleItems.size() > 0) {
            RecyclerView rvAddOn = (RecyclerView) host.getCachedView(R.id.rvAddOns);
            rvAddOn.smoothScrollToPosition(0);
        }

    }
}
