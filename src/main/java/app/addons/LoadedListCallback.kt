/*
 * Receives each loaded batch of catalog items for the add-ons fragment, stops the pull-to-refresh
 * spinner and clears the filtering and force-refresh flags. The raw batch goes into allItems and
 * the ad-mixed copy into visibleItems. Then the list and empty state are redrawn.
 */
package app.addons

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.model.catalog.Item
import com.fxc.minecraftpe.mcpe.modmaster.R

class LoadedListCallback<T>(val fragment: AddOnsFragment) : Observer<T> {
    /**
     * Uses requireView, so it must only run while the fragment's view exists.
     */
    override fun onChanged(t: T) {
        val items = t as List<Item>
        fragment.isFiltering = false

        if (fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeItem).isRefreshing) {
            fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeItem).isRefreshing = false
        }
        fragment.forceRefresh = false

        // Both lists grow by appending, so earlier batches stay and the new one goes after them.
        fragment.allItems.addAll(items)
        fragment.visibleItems.addAll(fragment.addAds(items))

        // A batch under 10 items turns load-more off on both the fragment and the adapter.
        if (items.size < 10) {
            fragment.hasLoadMore = false
            (fragment.requireView().findViewById<RecyclerView>(R.id.rvAddOns).adapter as AddOnsAdapter).hasLoadMore =
                fragment.hasLoadMore
        }
        fragment.requireView().findViewById<RecyclerView>(R.id.rvAddOns).adapter?.notifyDataSetChanged()
        fragment.updateEmptyState()
    }
}
