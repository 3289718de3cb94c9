/*
 * Shows search results in a RecyclerView whose rows come from displayList, a mix of result items
 * and native ad rows. setView builds the adapter with callbacks for opening detail, toggling
 * favorites, sharing, downloading and loading more, then observes the view model.
 * SearchResultObserver appends each result batch to displayList and fills nativeAds. A purchase
 * event removes those ad rows. selectedPosition remembers the row opened in detail so that
 * onActivityResult can redraw it.
 */
package app.search

import ads.manager.InterstitialAdManager
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.addons.ItemAdapter
import app.base.BaseFragment
import app.billing.subscription.EventBus
import app.events.PurchaseEvent
import app.model.catalog.Item
import app.menu.ItemDownloadAction
import com.fxc.minecraftpe.mcpe.modmaster.R
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity
import com.talberen.mcpecenter.mods.utils.Pref
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_search.*

class SearchFragment : BaseFragment<SearchViewModel>() {
    // Local copy of the repository favorites, refilled in setView and shared with the adapter; the
    // favorite callback edits this list directly.
    private var favorites: MutableList<Item> = ArrayList()
    // Rows the adapter draws; SearchResultObserver only appends to it, so results from several
    // loads accumulate here.
    val displayList: MutableList<Any> = ArrayList()
    // Row last opened in detail; stays -1 until an item row is tapped.
    private var selectedPosition = INVALID_POSITION
    private var disposables = CompositeDisposable()
    // Ad rows placed into displayList, kept so a purchase can remove exactly those rows.
    var nativeAds: MutableList<UnifiedNativeAd> = ArrayList()
    var currentKeyword: String = ""
        set(value) {
            // The view must already exist when this is set, because the setter reaches rvSearch's
            // adapter.
            field = value
            // A new keyword starts a new list: load-more is on again and no ad rows are kept.
            enableLoadMore = true
            (rvSearch.adapter as ItemAdapter).enableLoadMore = enableLoadMore
            nativeAds.clear()
        }
    // Mirrors the adapter's flag; SearchResultObserver turns it off when a batch has fewer than 10
    // results.
    var enableLoadMore = true
    override val defaultLayout: Int
        get() = R.layout.fragment_search

    override val viewModelClass: Class<SearchViewModel>
        get() = SearchViewModel::class.java


    override fun setView() {
        favorites.clear()
        // Refilled on each view creation so the adapter starts from the repository's current
        // favorites.
        viewModel?.repository?.favorites?.let { favorites.addAll(it) }
        rvSearch.run {
            layoutManager = LinearLayoutManager(context)
            adapter = ItemAdapter(
                enableLoadMore,
                displayList,
                favorites,
                {
                    // Only item rows open detail; a tap on an ad row does nothing.
                    if (displayList[it] is ItemDownloadAction) {
                        selectedPosition = it
                        // Premium users go straight to detail; others see an interstitial first,
                        // and detail opens from its callback.
                        if (Pref.isPremium) {
                            startActivityForResult(DetailActivity.newIntent(context, (displayList[it] as ItemDownloadAction).item), REQUEST_CODE_DETAIL)
                        } else {
                            InterstitialAdManager.getInstance()?.showInterstitialAd {
                                startActivityForResult(DetailActivity.newIntent(context, (displayList[it] as ItemDownloadAction).item), REQUEST_CODE_DETAIL)
                            }
                        }
                    }
                },
                {
                    // Toggles the favorite: if an item with id 5 is already stored, it is removed
                    // and saved with isFavorite false; otherwise it is added and saved as true.
                    var isExist: Item? = null
                    for (item in favorites) {
                        // Matches by id, so a stored copy of the item is found.
                        // The cast assumes the tapped row is an ItemDownloadAction.
                        if ((displayList[it] as ItemDownloadAction).item.itemId == item.itemId) {
                            isExist = item
                            break
                        }
                    }
                    if (isExist != null) {
                        favorites.remove(isExist)
                    } else {
                        favorites.add((displayList[it] as ItemDownloadAction).item)
                    }
                    // The flag becomes true only when the item was not already in favorites, so it
                    // stays in step with the add or remove above.
                    viewModel?.repository?.saveItem((displayList[it] as ItemDownloadAction).item.apply { this.isFavorite = (isExist == null) })
                    // Redraws only the tapped row.
                    adapter?.notifyItemRangeChanged(it, 1)
                },
                {
                    // Shares a fixed store link as plain text through the system chooser.
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.fxc.minecraftpe.mcpe.modmaster"
                    )
                    sendIntent.type = "text/plain"
                    activity!!.startActivity(Intent.createChooser(sendIntent, null))
                },
                {
                    // Hands the tapped row's item to the repository for download.
                    viewModel?.repository?.downloadItem((displayList[it] as ItemDownloadAction).item)
                },
                {
                    // The load-more callback asks for more results for the current keyword; they
                    // arrive through addOnsSuccess.
                    viewModel?.searchItem(currentKeyword)
                }
            )
        }
        viewModel?.addOnsSuccess?.observe(this, SearchResultObserver(this))
        // Shows the loading indicator while the view model reports progress and hides it
        // otherwise.
        viewModel?.progressVisibility?.observe(this, Observer { loadingEvent.visibility = if (it) View.VISIBLE else View.GONE })
        viewModel?.addOnsFailure?.observe(this, Observer { })
        disposables.add(
            EventBus.eventsOfType(PurchaseEvent::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // After a purchase, every ad row is removed and the whole list is redrawn,
                    // because the item positions shift.
                    displayList.removeAll(nativeAds)
                    rvSearch.adapter?.notifyDataSetChanged()
                }
        )
    }

    override fun refreshData() {
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The next view subscribes again in setView, so this view's callback ends with it.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Redraws the opened row only when detail returns OK, so that changes made there show
            // up.
            REQUEST_CODE_DETAIL -> if (resultCode == Activity.RESULT_OK && selectedPosition != INVALID_POSITION) {
                rvSearch.adapter?.notifyItemChanged(selectedPosition)
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_DETAIL = 1001
        private const val INVALID_POSITION = -1
    }
}
