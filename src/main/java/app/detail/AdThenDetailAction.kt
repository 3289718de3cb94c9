/*
 * Opens the detail screen for the ItemDownloadAction at the given position, as the callback that
 * ItemClickHandler hands to the interstitial ad manager.
 */
package app.detail

import android.content.Context
import app.menu.ItemDownloadAction
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity

internal class AdThenDetailAction(val handler: ItemClickHandler, val position: Int) : () -> Unit {
    override fun invoke() {
        val activity: Context = handler.recyclerView.context
        // The item is read when invoked, not when this object is built.
        val itemDownloadAction =
            handler.fragment.items[position] as ItemDownloadAction
        // 102 is the request code of the detail screen
        handler.fragment.startActivityForResult(
            DetailActivity.newIntent(activity, itemDownloadAction.item),
            102
        )
    }
}
