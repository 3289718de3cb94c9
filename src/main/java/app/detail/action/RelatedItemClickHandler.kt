/*
 * Handles a tap on a related-list row by recording the position on the fragment. For Item rows
 * only, it opens that item's DetailActivity with request code 102 right away when ads are removed;
 * otherwise it passes an ItemDetailOpener for that position to showInterstitial.
 */
package app.detail.action

import ads.unified.AdManager
import androidx.recyclerview.widget.RecyclerView
import app.model.catalog.Item
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity
import com.talberen.mcpecenter.mods.utils.Pref

class RelatedItemClickHandler(val recyclerView: RecyclerView, val fragment: DetailFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.selectedPosition = position
        if (fragment.items[position] is Item) {
            if (Pref.instance.isAdsRemoved()) fragment.startActivityForResult(DetailActivity.newIntent(recyclerView.context, fragment.items[position] as Item), 102)
            else AdManager.instance()?.showInterstitial(ItemDetailOpener(this,position))
        }
    }
}
