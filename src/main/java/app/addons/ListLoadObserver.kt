/*
 * Handles each loaded page for ListItemFragment: it clears both refresh flags, appends the rows to
 * items and the ad-interleaved rows to itemsFilter, then redraws the list and updates the empty
 * label.
 */
package app.addons

import androidx.lifecycle.Observer
import app.menu.ItemDownloadAction
import kotlinx.android.synthetic.main.fragment_add_ons.*

class ListLoadObserver(private val fragment: ListItemFragment) : Observer<MutableList<ItemDownloadAction>> {
    override fun onChanged(it: MutableList<ItemDownloadAction>) {

        fragment.isRefreshing = false
        fragment.swipeItem.run {
            if (this.isRefreshing) {
                this.isRefreshing = false
            }
        }
        fragment.isLoadingMore = false

        fragment.items.addAll(it)
        fragment.itemsFilter.addAll(fragment.insertNativeAds(it))
        // A page of fewer than 10 rows is taken as the last one, so load-more is turned off.
        if(it.size < 10){
            fragment.enableLoadMore = false
            (fragment.rvAddOns.adapter as ItemAdapter).enableLoadMore = fragment.enableLoadMore
        }

        fragment.rvAddOns.adapter?.notifyDataSetChanged()

        fragment.checkNoData()
    }
}
