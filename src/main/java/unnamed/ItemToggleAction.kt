/*
 * Handles a tap on a list position in one of two modes. Mode 0 toggles the item at that position
 * in the host DetailActivity's selected items, saves the item's flipped selected flag through the
 * repository, redraws the related list and posts a favorites-changed event. Mode 1 only enqueues
 * the item through the repository. Any other mode throws.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import app.base.ViewIds
import app.billing.subscription.EventBus
import app.detail.ItemListFragment
import app.events.FavoritesChangedEvent
import com.talberen.mcpecenter.mods.data.model.DownloadItem
import com.talberen.mcpecenter.mods.data.model.ItemDownload
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity

class ItemToggleAction(
    private val mode: Int,
    private val owner: ItemListFragment
): (position: Int) -> Unit {
    override fun invoke(position: Int) {
        when (mode) {
            0 -> {
                val target = owner.requireActivity() as DetailActivity
                // Items are matched by key rather than by reference, so another instance of the
                // same item is still found.
                val found = target.selectedItems.firstOrNull {
                    it.key == (owner.downloads[position] as ItemDownload).item.key
                }

                // Toggle the item's membership in the activity's selected items
                if (found != null) {
                    target.selectedItems.remove(found)
                } else {
                    target.selectedItems.add((owner.downloads[position] as ItemDownload).item)
                }

                // Because found is taken before the toggle, the flag follows the new state: a
                // removed item gets false and an added item gets true.
                val wasSelected = found != null
                val item = (owner.downloads[position] as ItemDownload).item

                // Flip the selected flag and pass the item to the repository
                target.viewModel?.also { model ->
                    item.selected = !wasSelected
                    model.repository.update(item)
                }

                // Refresh the related list
                owner.requireView().findViewById<RecyclerView>(
                    ViewIds.rvRelated
                )!!.adapter?.notifyDataSetChanged()
                EventBus.post(FavoritesChangedEvent())
            }
            // Mode 1 leaves the selection alone, and with no view model it does nothing.
            1 -> (owner.requireActivity() as DetailActivity).viewModel?.also { model ->
                val item: DownloadItem = (owner.downloads[position] as ItemDownload).item
                model.repository.enqueue(item)
            }
            else -> throw NullPointerException()
        }
    }
}
