/*
 * Handles taps on the add-ons options dialog, where type picks the action. Type 0 shows all items
 * sorted by date with load-more on. Type 1 shows all items sorted by download count with load-more
 * off. Type 2 switches to filtering and shows only repository items of the fragment's itemType.
 * Each branch dismisses the dialog, rebuilds visibleItems and notifies the rvAddOns adapter. Any
 * other type does nothing after the cast. activity must be a MainActivity.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.addons.ItemDateComparator
import app.addons.ItemDownloadCountComparator
import com.talberen.mcpecenter.mods.R
import com.talberen.mcpecenter.mods.ui.main.MainActivity

class AddOnsClickListener(private val type:Int, private val activity: Any):View.OnClickListener {
    override fun onClick(view: View?) {
        val mainActivity=activity as MainActivity
        when (type) {
            0 -> {
                mainActivity.optionsDialog?.dismiss()
                if (mainActivity.addOnsFragment != null) {
                    val fragment = mainActivity.addOnsFragment!!
                    fragment.isFiltering=false
                    fragment.hasLoadMore=true
                    // With no loaded items, only the two flags change, and the list and view keep
                    // their current contents.
                    if(fragment.allItems.size!=0){
                        fragment.visibleItems.clear()
                        fragment.visibleItems.addAll(fragment.addAds(fragment.allItems))
                        // Emptiness is checked before sorting, which is fine because sorting does
                        // not change the count.
                        fragment.updateEmptyState()
                        fragment.visibleItems.sortWith(ItemDateComparator())
                        fragment.requireView().findViewById<RecyclerView>(R.id.rvAddOns).adapter?.notifyDataSetChanged()

                    }

                }

            }
            1 -> {
                mainActivity.optionsDialog?.dismiss()
                // Unlike type 0, this branch requires addOnsFragment to be set.
                val fragment = mainActivity.addOnsFragment!!
                fragment.isFiltering=false
                fragment.hasLoadMore=false
                if(fragment.allItems.size!=0){
                    fragment.visibleItems.clear()
                    fragment.visibleItems.addAll(fragment.addAds(fragment.allItems))
                    fragment.updateEmptyState()
                    // Lists of zero or one entries are left unsorted.
                    if(fragment.visibleItems.size>1){
                        fragment.visibleItems.sortWith(ItemDownloadCountComparator())
                    }

                    fragment.requireView().findViewById<RecyclerView>(R.id.rvAddOns).adapter?.notifyDataSetChanged()
                }

            }
            2 -> {
                mainActivity.optionsDialog?.dismiss()
                val fragment = mainActivity.addOnsFragment!!
                fragment.isFiltering=true
                fragment.hasLoadMore=false
                fragment.selectedItems.clear()
                fragment.selectedItems.addAll(
                    fragment.viewModel!!.repository.getItemsByType("${fragment.itemType}"))
                fragment.visibleItems.clear()
                // This branch neither adds ads nor sorts, and it shows the repository results
                // exactly as returned.
                fragment.visibleItems.addAll(fragment.selectedItems)

                fragment.updateEmptyState()
                fragment.requireView().findViewById<RecyclerView>(R.id.rvAddOns).adapter?.notifyDataSetChanged()

            }

        }
    }
}
