/*
 * Appends each search result batch to the fragment's displayed list, mixing in native ads when the
 * user is not premium and ads are loaded. It ends paging once a batch is short and shows or hides
 * the no-data text depending on whether anything is displayed.
 */
package app.search.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.addons.AddOnsAdapter
import app.model.catalog.Item
import com.fxc.minecraftpe.mcpe.modmaster.R
import com.talberen.mcpecenter.mods.BaseApplication
import com.talberen.mcpecenter.mods.utils.Pref

class SearchResultsObserver<T>(val fragment: SearchFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val results = t as List<Item>
        fragment.displayItems.addAll(addAds(results))
        // A batch under 10 results turns paging off on both the fragment and the adapter.
        if (results.size < 10) {
            fragment.hasMore = false
            (fragment.requireView().findViewById<RecyclerView>(R.id.rvSearch).adapter as AddOnsAdapter).hasLoadMore =
                fragment.hasMore
        }
        if (fragment.displayItems.size > 0) fragment.requireView().findViewById<TextView>(R.id.tvNoData).gone()
        else fragment.requireView().findViewById<TextView>(R.id.tvNoData).visible()
        fragment.requireView().findViewById<RecyclerView>(R.id.rvSearch).adapter?.notifyDataSetChanged()
        return
    }

    private fun addAds(results: List<Item>): List<Any> {
        // Premium users, or an empty ad pool, get the results unchanged.
        return if (BaseApplication.nativeAds.isEmpty() || Pref.isPremium()) results
        else {
            val allItems = ArrayList<Any>()
            allItems.addAll(results)
            // The ads are repeated perStep plus one times into fragment.nativeAds, then inserted
            // at index 2 and every third slot while the list reaches that index. With 10 results,
            // 2 ads and an empty nativeAds, perStep is 5 and 12 ads are queued. They land at 2, 5,
            // 8, 11 and 14, giving 15 entries, and the rest are skipped.
            val perStep = allItems.size / BaseApplication.nativeAds.size
            (0..perStep).forEach { _ -> fragment.nativeAds.addAll(BaseApplication.nativeAds) }
            // native ads go in at index 2 and then every third slot
            var position = 2
            fragment.nativeAds.forEach {
                if (allItems.size >= position) allItems.add(position, it)
                else return@forEach
                position += 3
            }
            allItems
        }
    }

}
