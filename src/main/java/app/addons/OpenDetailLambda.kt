/*
 * Opens the detail screen for the visible entry at the given position from the owner's fragment,
 * with request code 10001.
 */
package app.addons

import app.model.catalog.Item
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity

class OpenDetailLambda(val owner: ItemClickAction, val position: Int) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        val addOnsFragment = owner.fragment
        val context = owner.view.context
        // The cast needs the entry at this position to be an Item, not an ad.
        addOnsFragment.startActivityForResult(DetailActivity.newIntent(context, addOnsFragment.visibleItems[position] as Item), 10001)
    }
}
