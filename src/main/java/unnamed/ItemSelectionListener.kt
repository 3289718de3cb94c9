/*
 * Handles a tap on a position in a DetailFragment list, where the entry at that position must be
 * an ItemDownloadAction. Type 1 asks the repository to download the item. Any other type toggles
 * the item in the activity's savedItems, saves it with the matching isFavorite flag, refreshes
 * rvRelated and posts FavoritesChangedEvent.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import app.billing.subscription.EventBus
import app.detail.action.DetailFragment
import app.events.FavoritesChangedEvent
import app.menu.ItemDownloadAction
import app.model.catalog.Item
import com.fxc.minecraftpe.mcpe.modmaster.R

class ItemSelectionListener(private val type: Int ,private val detailFragment: Any):Function1<Int, kotlin.Unit> {
    override fun invoke(position: Int) {
        if(type==1){
            val fragment=detailFragment as DetailFragment
            val viewModel=fragment.detailActivity.viewModel
            viewModel?.repository?.downloadItem((fragment.items[position] as ItemDownloadAction).item)
            return
        }
        val fragment=detailFragment as DetailFragment
        var selectedItem: Item? = null
        // Matching uses itemId, so another Item instance with the same id counts as already saved.
        for (item in fragment.detailActivity.savedItems) {
            if (item.itemId == (fragment.items[position] as ItemDownloadAction).item.itemId) {
                selectedItem = item
                break
            }
        }
        if (selectedItem != null) {
            // This removes the stored instance that was found, not the tapped one.
            fragment.detailActivity.savedItems.remove(selectedItem)

        } else {
            fragment.detailActivity.savedItems.add((fragment.items[position] as ItemDownloadAction).item)

        }
        val item=(fragment.items[position] as ItemDownloadAction).item
        val viewModel=fragment.detailActivity.viewModel
        viewModel?.let {
            if(selectedItem!=null){
                // apply changes the tapped item itself before saving, so the list row shows the
                // new flag. If viewModel is null, savedItems is still toggled but nothing is
                // saved.
                it.repository.saveItem(item.apply { isFavorite = false })
            }else{
                it.repository.saveItem(item.apply { isFavorite = true })
            }
        }
        fragment.requireView().findViewById<RecyclerView>(R.id.rvRelated).adapter?.notifyDataSetChanged()
        EventBus.post(FavoritesChangedEvent())
    }
}
