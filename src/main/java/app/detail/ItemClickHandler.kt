/*
 * Handles a tap on a list row. It records the position on the fragment, and for ItemDownloadAction
 * rows it starts the detail screen for a result, either directly or through an interstitial ad
 * callback.
 */
package app.detail

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.detail.action.DetailFragment
import app.menu.ItemDownloadAction
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity
import com.talberen.mcpecenter.mods.utils.Pref
import ads.manager.InterstitialAdManager

internal class ItemClickHandler(val recyclerView: RecyclerView, val fragment: DetailFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        // This is set before the type check, so every tap updates selectedPosition, even on rows
        // that open nothing.
        fragment.selectedPosition = position
        if (fragment.items[position] is ItemDownloadAction) {
            // If Pref.isPremium is true, the detail screen opens at once. Otherwise it opens through
            // AdThenDetailAction.
            if (Pref.isPremium) {
                val activity: Context = recyclerView.context
                val itemDownloadAction = fragment.items[position] as ItemDownloadAction
                // 102 is the request code of the detail screen
                fragment.startActivityForResult(
                    DetailActivity.newIntent(activity, itemDownloadAction.item),
                    102
                )
            } else {
                // If getInstance returns null, the safe call skips showInterstitialAd, so nothing
                // opens.
                InterstitialAdManager.getInstance()?.showInterstitialAd(
                    AdThenDetailAction(this, position))
            }
        }
    }

}
