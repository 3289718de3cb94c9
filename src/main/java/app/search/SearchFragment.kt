package app.search

import ads.manager.InterstitialAdManager
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.addons.ItemAdapter
import app.base.BaseFragment
import app.billing.subscription.EventBus
import app.events.IdleEvent
import app.model.catalog.Item
import app.menu.ItemDownloadAction
import com.fxc.minecraftpe.mcpe.modmaster.R
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity
import com.talberen.mcpecenter.mods.utils.Pref
import e.f.b.a.f.a.e82
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_search.*

class SearchFragment : BaseFragment<SearchViewModel>() {
    private var items: MutableList<Item> = ArrayList()
    val displayList: MutableList<Any> = ArrayList()
    private var selectedPosition = INVALID_POSITION
    private var disposables = CompositeDisposable()
    var nativeAds: MutableList<UnifiedNativeAd> = ArrayList()
    var currentKeyword: String = ""
    var enableLoadMore = true
    override val layoutId: Int
        get() = R.layout.fragment_search

    override val viewModelClass: Class<SearchViewModel>
        get() = SearchViewModel::class.java


    override fun setView() {
        items.clear()
        // Seeded from the repository so the favorite toggle below can tell which items are already
        // stored.
        viewModel?.repository?.items?.let { items.addAll(it) }
        rvSearch.run {
            layoutManager = LinearLayoutManager(context)
            adapter = ItemAdapter(
                enableLoadMore,
                displayList,
                items,
                {
                    // Only ItemDownloadAction rows open the detail screen. Taps on native-ad rows
                    // in displayList are ignored.
                    if (displayList[it] is ItemDownloadAction) {
                        if (Pref.isPremium) {
                            startActivityForResult(DetailActivity.newIntent(context, (displayList[it] as ItemDownloadAction).item), REQUEST_CODE_DETAIL)
                        } else {
                            // Users without premium see the interstitial first, and the detail
                            // screen opens from its callback.
                            InterstitialAdManager.getInstance()?.showInterstitialAd {
                                startActivityForResult(DetailActivity.newIntent(context, (displayList[it] as ItemDownloadAction).item), REQUEST_CODE_DETAIL)
                            }
                        }
                    }
                },
                {
                    var isExist: Item? = null
                    for (item in items) {
                        // Matches by name, not id, and toggles only the first item with that name.
                        // The cast assumes the tapped row is an ItemDownloadAction.
                        if ((displayList[it] as ItemDownloadAction).item.name == item.name) {
                            isExist = item
                            break
                        }
                    }
                    if (isExist != null) {
                        items.remove(isExist)
                    } else {
                        items.add((displayList[it] as ItemDownloadAction).item)
                    }
                    // The flag becomes true only when the item was not already in items, so it
                    // stays in step with the add or remove above.
                    viewModel?.repository?.updateFavorite((displayList[it] as ItemDownloadAction).item.apply { this.favorite = (isExist == null) })
                    adapter?.notifyItemRangeChanged(it, 1)
                },
                {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.example.app"
                    )
                    sendIntent.type = "text/plain"
                    activity!!.startActivity(Intent.createChooser(sendIntent, null))
                },
                {
                    viewModel?.repository?.startDownload((displayList[it] as ItemDownloadAction).item)
                },
                {
                    // Load-more repeats the search with the current keyword. The observer appends
                    // the results to displayList.
                    viewModel?.searchItem(currentKeyword)
                }
            )
        }
        viewModel?.addOnsSuccess?.observe(this, SearchResultObserver(this))
        viewModel?.progressVisibility?.observe(this, LoadingVisibilityObserver(this))
        viewModel?.addOnsFailure?.observe(this, NoOpObserver)
        disposables.add(
            e82.a(EventBus.eventsOfType(IdleEvent::class.java))
                .subscribe {
                    // Removes every ad row at once because nativeAds holds all ads inserted so
                    // far.
                    displayList.removeAll(nativeAds)
                    rvSearch.adapter?.notifyDataSetChanged()
                }
        )
    }

    override fun onDestroy() {
        // Dropping the subscription keeps the event callback from touching rvSearch after the
        // fragment is gone.
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A row is redrawn only when the detail screen returns RESULT_OK and a position has
            // been recorded.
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
