/*
 * Takes a search result list and, when ads are loaded and the user is not premium, places native
 * ad rows between the results. It then appends these rows to the fragment's displayList, updates
 * load-more, toggles the empty message and redraws the list.
 */
package app.search

import androidx.lifecycle.Observer
import app.addons.ItemAdapter
import com.talberen.mcpecenter.mods.BaseApplication
import com.talberen.mcpecenter.mods.utils.Pref
import android.view.View
import kotlinx.android.synthetic.main.fragment_search.*

class SearchResultObserver internal constructor(private val fragment: SearchFragment) :
    Observer<Any> {
    override fun onChanged(list: Any?) {
        // Duplicate list
        val newList: MutableList<Any>
        if (BaseApplication.nativeAds.isNotEmpty() && !Pref.isPremium) {
            // New list is a copy of the result list
            newList = ArrayList()
            newList.addAll(list as List<Any>)

            // Native ads begin at index: 2
            var index = 2
            // For 7 results and 2 ads, range is 3, so the loop adds all ads 4 times, giving 8
            // entries.
            val range = list.size / BaseApplication.nativeAds.size
            for (i in 0..range) {
                fragment.nativeAds.addAll(BaseApplication.nativeAds)
            }
            for (nativeAd in fragment.nativeAds) {
                // Ads go every third slot from index 2. For 7 results they land at 2, 5 and 8, and
                // index 11 stops the loop, giving 10 rows.
                if (newList.size < index) {
                    break
                }
                newList.add(index, nativeAd)
                index += 3
            }
        } else {
            newList = list as MutableList<Any>
        }
        fragment.displayList.addAll(newList)

        // A batch of fewer than 10 results is treated as the last one, so load-more turns off.
        if ((list as List<*>).size < 10) {
            fragment.enableLoadMore = false
            (fragment.rvSearch.adapter as ItemAdapter).enableLoadMore = fragment.enableLoadMore
        }

        // The empty message shows only when there are no rows at all.
        if (fragment.displayList.size > 0) {
            fragment.tvNoData.visibility = View.GONE
        } else {
            fragment.tvNoData.visibility = View.VISIBLE
        }
        fragment.rvSearch.adapter?.notifyDataSetChanged()
    }
}
