/*
 * Handles a swipe-to-refresh gesture by emptying both of the fragment's item lists, showing the
 * spinner and asking the view model for the first page again.
 */
package app.addons;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.R;

import o.k.c.g;

public final class AddOnsRefreshListener implements SwipeRefreshLayout.h {
    public final AddOnsFragment host;
    public final SwipeRefreshLayout layout;

    public AddOnsRefreshListener(SwipeRefreshLayout layout, AddOnsFragment host) {
        this.layout = layout;
        this.host = host;
    }

    @Override
    public final void a() {
        host.allItems.clear();
        host.visibleItems.clear();
        RecyclerView rvAddOn = (RecyclerView) host.getCachedView(R.id.rvAddOns);
        g.a(rvAddOn, "rvAddOns");
        RecyclerView.g adapter = rvAddOn.getAdapter();
        if (adapter != null) {
            adapter.a_4.b();
        }

        layout.setRefreshing(true);
        AddOnsFragment fragment = host;
        fragment.hasLoadMore = true;
        // RefreshCompleteAction reads forceRefresh when it retries after an error, so a retry also
        // starts again from page 1; that action sets it back to false.
        fragment.forceRefresh = true;
        AddOnsViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            // Passing true makes loadItems reset its page counter to 1 before the request is
            // built.
            viewModel.loadItems(fragment.itemType, true);
        }
    }
}
