/*
 * Shows one type of catalog item as a scrolling list with pull-to-refresh, paging, favorites,
 * sharing and native ads mixed in among the rows. setView reads the type, loads favorites and
 * builds ItemAdapter over the fragment's own lists. It then wires the scroll, refresh and retry
 * handlers, subscribes to view-model LiveData and bus events, and requests the first page.
 * ListLoadObserver appends each loaded page to items, and to itemsFilter with ads inserted by
 * insertNativeAds. The adapter reads itemsFilter directly, so every change to that list is
 * followed by a notify call.
 */
package app.addons

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.billing.subscription.DialogUtils
import app.billing.subscription.EventBus
import app.events.PurchaseEvent
import app.events.FavoritesChangedEvent
import app.model.catalog.Item
import app.menu.ItemDownloadAction
import ads.manager.InterstitialAdManager
import com.fxc.minecraftpe.mcpe.modmaster.R
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.talberen.mcpecenter.mods.BaseApplication
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity
import com.talberen.mcpecenter.mods.utils.Pref
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_add_ons.*

/**
 * List view category add-ons
 */
class ListItemFragment : BaseFragment<ListItemViewModel>() {

    // While true, toggling a favorite removes that row from the list instead of only redrawing it;
    // a pull-to-refresh sets it, and a loaded page or a request error clears it.
    var isRefreshing:Boolean = false
    // Passed to requestListItemOnInternet to pick the next page (true) or page one (false); the
    // refresh handler, the observer and the retry path reset it to false.
    var isLoadingMore:Boolean = false

    // Loaded rows without ads, kept so itemsFilter can be rebuilt without ad rows on reset or
    // purchase.
    val items :MutableList<ItemDownloadAction> = mutableListOf()
    // Adapter's backing list, mixing ItemDownloadAction rows and UnifiedNativeAd rows; the click
    // handlers cast the clicked position to ItemDownloadAction.
    val itemsFilter :MutableList<Any> = mutableListOf()
    var itemType : Int = -1
    val favorites : MutableList<Item> = mutableListOf()
    // Ad pool that insertNativeAds adds to on each call and never clears.
    private val unifiedNativeAdsAfter = mutableListOf<UnifiedNativeAd>()
    private val subscription = CompositeDisposable()
    // Position of the row whose detail screen was last opened, or -1 if none has been opened.
    private var index = -1
    // Turned off by ListLoadObserver when a page has fewer than 10 rows, and turned back on by the
    // reset event.
    var enableLoadMore : Boolean = true

    override fun setView() {
        setHasOptionsMenu(true)
        // -1 when no ITEM_TYPE argument was given.
        itemType = arguments?.getInt("ITEM_TYPE", -1) ?: -1
        // Favorites are loaded before the adapter is built because the adapter is handed this same
        // list.
        loadItemsForType()
        val layoutManager = LinearLayoutManager(rvAddOns.context)
        rvAddOns.layoutManager = layoutManager
        rvAddOns.adapter = ItemAdapter(enableLoadMore, itemsFilter, favorites,
            listenerToDetail = {

                index = it

                if (Pref.isPremium) {
                    // Premium users open the detail screen directly; request code 10001 is the one
                    // onActivityResult checks for.
                    startActivityForResult(DetailActivity.newIntent(rvAddOns.context, (itemsFilter[it] as ItemDownloadAction).item), 10001)
                } else {
                    // Others see an interstitial first, and the detail screen opens from its
                    // callback.
                    InterstitialAdManager.getInstance()?.showInterstitialAd {
                        startActivityForResult(DetailActivity.newIntent(rvAddOns.context, (itemsFilter[it] as ItemDownloadAction).item), 10001)
                    }
                }
            },
            listenerFavorite = {
                val item = favorites.firstOrNull { item ->
                    item.itemId == (itemsFilter[it] as ItemDownloadAction).item.itemId
                }
                if (item != null) {
                    favorites.remove(item)
                } else {
                    favorites.add((itemsFilter[it] as ItemDownloadAction).item)
                }
                viewModel?.repository?.run {
                    val selectedItem = (itemsFilter[it] as ItemDownloadAction).item
                    // The item becomes a favorite only if it was not in the list before this
                    // toggle.
                    selectedItem.isFavorite = item == null
                    saveItem(selectedItem)
                }
                if(isRefreshing){
                    itemsFilter.remove(itemsFilter[it])
                    rvAddOns.adapter?.notifyDataSetChanged()
                    checkNoData()
                }else{
                    rvAddOns.adapter?.notifyItemChanged(it)
                }
            },
            listenerShare = {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.fxc.minecraftpe.mcpe.modmaster")
                    type = "text/plain"
                }
                activity!!.startActivity(Intent.createChooser(sendIntent, null))
            },
            saveDownloadListener = {
                viewModel?.repository?.downloadItem((itemsFilter[it] as ItemDownloadAction).item)
            },
            listenerLoadMore = {
                // The footer asks for the page after the ones shown.
                isLoadingMore = true
                viewModel?.run {
                    requestListItemOnInternet(itemType, isLoadingMore)
                }
            }
        )

        rvAddOns.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Hides the scroll-to-top button while scrolling down and shows it again while
                // scrolling up.
                if (dy > 0 && fabTop.visibility == View.VISIBLE) {
                    fabTop.hide()
                } else if (dy < 0 && fabTop.visibility != View.VISIBLE) {
                    fabTop.show()
                }
            }
        })

        swipeItem?.run {
            setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary)
            setOnRefreshListener {
                isRefreshing = true
                isLoadingMore = false
                // Page 1 replaces the rows shown, so they are not listed twice.
                items.clear()
                viewModel?.requestListItemOnInternet(itemType, isLoadingMore)
            }
        }

        fabTop.setOnClickListener {
            rvAddOns.scrollToPosition(0)
        }

        // Each loaded page is appended, not substituted, by ListLoadObserver.
        viewModel?.itemsLiveData?.observe(this, ListLoadObserver(this))

        viewModel?.loadingLiveData?.observe(this, Observer {
            if (it) {
                // The ad loading view is shown only while fewer than two ad rows are in the list.
                if(itemsFilter.count { item ->
                        item is UnifiedNativeAd
                    } < 2) {
                    loading_back_native_ads.visibility = View.VISIBLE
                }
            } else {
                loading_back_native_ads.visibility = View.GONE
                loadingEvent.visibility = View.GONE
            }
        })

        viewModel?.resetLiveData?.observe(this, Observer {

            enableLoadMore = true
            (rvAddOns.adapter as ItemAdapter).enableLoadMore = enableLoadMore

            // Rebuilding from items drops any ad rows that were inserted earlier.
            itemsFilter.clear()
            itemsFilter.addAll(items)

            rvAddOns.adapter?.notifyDataSetChanged()
        })

        subscription.add(EventBus.eventsOfType(PurchaseEvent::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // After a purchase the list is rebuilt from items, without ad rows.
            itemsFilter.clear()
            itemsFilter.addAll(items)
            rvAddOns.adapter?.notifyDataSetChanged()
        })

        subscription.add(EventBus.eventsOfType(FavoritesChangedEvent::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Favorites are reloaded in place, and every row is redrawn to show the new state.
            loadItemsForType()
            rvAddOns.adapter?.notifyDataSetChanged()
        })

        // A failed request offers the retry dialog; "yes" asks for the same page again.
        viewModel?.errorLiveData?.observe(this, Observer {
            isRefreshing = false
            handleConnectionFailed {
                loadingEvent.visibility = View.VISIBLE
                // Retries with the current isLoadingMore, so the page that failed is the one
                // requested again; the flag is cleared only after the call.
                viewModel?.requestListItemOnInternet(itemType, isLoadingMore)
                DialogUtils.alertDialog?.cancel()
                DialogUtils.alertDialog = null
                isLoadingMore = false
                swipeItem.isRefreshing = false
            }
        })

        viewModel?.run {
            // First page request, made after all observers are registered.
            requestListItemOnInternet(itemType, false)
        }

    }

    override fun refreshData() {
    }

    private fun loadItemsForType() {
        favorites.clear()
        // A null repository or a null result leaves favorites empty.
        viewModel?.repository?.getFavoritesByType(itemType.toString())?.run {
            favorites.addAll(this)
        }
    }

    @SuppressLint("CheckResult")
    fun insertNativeAds(items: List<Any>): List<Any> {

        // Ads are skipped when none are cached or the user is premium.
        if (BaseApplication.nativeAds.isEmpty() || Pref.isPremium) {
            return items
        }

        val adsItems = arrayListOf<Any>()
        adsItems.addAll(items)
        val offset = 3
        var index = 2

        // Pools enough ad copies to cover the list: 10 items and 3 cached ads give itemsPerAd 3,
        // and the inclusive range adds 4 rounds, or 12 ads.
        val itemsPerAd = items.size / BaseApplication.nativeAds.size
        for (i in 0..itemsPerAd) {
            unifiedNativeAdsAfter.addAll(BaseApplication.nativeAds)
        }

        for (unifiedNativeAd in unifiedNativeAdsAfter) {

            // With 10 items, ads go in at positions 2, 5, 8, 11 and 14, leaving two items between
            // ads. Position 14 equals the size of 14, so that ad is appended; the next position,
            // 17, exceeds the size of 15 and ends the loop. An empty list stops at once.
            if(adsItems.size < index) {
                break
            }

            adsItems.add(index, unifiedNativeAd)
            index += offset
        }

        return adsItems
    }

    override fun onDestroy() {
        // Drops both bus subscriptions so their handlers no longer touch this fragment's views.
        subscription.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
    }

    override val defaultLayout: Int
        get() = R.layout.fragment_add_ons

    override val viewModelClass: Class<ListItemViewModel>
        get() = ListItemViewModel::class.java

    fun checkNoData() {
        if (itemsFilter.size > 0) {
            tvNoData.visibility = View.GONE
        } else {
            tvNoData.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Redraws only the row whose detail screen was opened, and only when that screen returned
        // RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            if (index != -1) {
                rvAddOns.adapter?.notifyItemChanged(index)
            }
        }
    }
}
