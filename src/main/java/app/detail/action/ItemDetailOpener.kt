/*
 * Opens the detail screen for the item at the stored position, started from the owner's fragment
 * so the result returns to it.
 */
package app.detail.action

import app.model.catalog.Item
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity

class ItemDetailOpener internal constructor(
  private val owner: RelatedItemClickHandler,
  private val position: Int
) : () -> Unit {

  override fun invoke() {
    owner.fragment.startActivityForResult(
      DetailActivity.newIntent(owner.recyclerView.context, owner.fragment.items[position] as Item),
      102
    )
  }

}
