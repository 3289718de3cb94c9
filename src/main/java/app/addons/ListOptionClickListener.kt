package app.addons

import android.view.View
import app.menu.ItemDownloadAction
import com.talberen.mcpecenter.mods.ui.main.MainActivity
import kotlinx.android.synthetic.main.fragment_add_ons.*

/**
 * The entries of a category list's options dialog (MainActivity): kind 0 shows the loaded items
 * newest first, kind 1 by download count (ItemDownloadCountComparator), both with the ad rows put in after the
 * sort; kind 2 shows only the stored favourites of the list's type. It does the work of
 * unnamed/AddOnsFilterClickListener, which stays out of the build.
 */
class ListOptionClickListener(private val kind: Int, private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.dialog?.dismiss()
        val fragment = activity.addOnsFragment ?: return
        if (kind == 2) {
            // In favourites mode a row whose heart is taken away leaves the list (ListItemFragment).
            fragment.isRefreshing = true
            fragment.enableLoadMore = false
            fragment.favorites.clear()
            fragment.favorites.addAll(fragment.viewModel!!.repository.getFavoritesByType(fragment.itemType.toString()))
            fragment.itemsFilter.clear()
            fragment.favorites.mapTo(fragment.itemsFilter) { ItemDownloadAction(it) }
        } else {
            fragment.isRefreshing = false
            // More pages may follow the date order; the download-count order is of the loaded items only.
            fragment.enableLoadMore = kind == 0
            if (fragment.items.isEmpty()) {
                return
            }
            val sorted = fragment.items.sortedWith(if (kind == 0) ItemDateComparator<Any>() else ItemDownloadCountComparator<Any>())
            fragment.itemsFilter.clear()
            fragment.itemsFilter.addAll(fragment.insertNativeAds(sorted))
        }
        (fragment.rvAddOns.adapter as ItemAdapter).enableLoadMore = fragment.enableLoadMore
        fragment.checkNoData()
        fragment.rvAddOns.adapter?.notifyDataSetChanged()
    }
}
