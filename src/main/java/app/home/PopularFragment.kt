package app.home

import ads.manager.InterstitialAdManager
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.addons.ItemAdapter
import app.base.BaseFragment
import app.billing.subscription.DialogUtils
import app.billing.subscription.EventBus
import app.events.PurchaseEvent
import app.events.FavoritesChangedEvent
import app.menu.ItemDownloadAction
import app.model.catalog.Item
import com.fxc.minecraftpe.mcpe.modmaster.R
import com.google.android.material.tabs.TabLayout
import com.talberen.mcpecenter.mods.BaseApplication
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity
import com.talberen.mcpecenter.mods.utils.LinearLayoutManagerWithSmoothScroller
import com.talberen.mcpecenter.mods.utils.Pref
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_home.*

/**
 * The home screen (MainActivity.showHome): the popular items from the catalogue server under six
 * type tabs, with native-ad rows for users without the subscription. It does the work of
 * app/popular/PopularFragment.kt (the other version's home screen, kept out of the build) and of
 * the observers in this package, which that version named differently.
 */
class PopularFragment : BaseFragment<HomeViewModel>() {

    /** The popular items of every type, as the server sent them. */
    val allItems = mutableListOf<ItemDownloadAction>()

    /** The selected tab's items with the ads mixed in: what the list shows. */
    val displayItems = mutableListOf<Any>()

    /** The stored favourites; the rows show their heart from it. */
    val favorites = mutableListOf<Item>()

    /** Tab index; the tab of index i shows the items of type i + 1. */
    var selectedTabPosition = 0

    private var pendingPosition = -1
    private val disposables = CompositeDisposable()

    override val defaultLayout = R.layout.fragment_home

    override val viewModelClass = HomeViewModel::class.java

    override fun setView() {
        loadFavorites()
        for (title in intArrayOf(R.string.popular_add_on, R.string.popular_mod, R.string.popular_map,
                R.string.popular_skin, R.string.popular_texture, R.string.popular_seed)) {
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }
        rvPopular.layoutManager = LinearLayoutManagerWithSmoothScroller(rvPopular.context)
        rvPopular.adapter = ItemAdapter(false, displayItems, favorites,
            { position -> openDetail(position) },
            { position -> toggleFavorite(position) },
            {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.fxc.minecraftpe.mcpe.modmaster")
                    type = "text/plain"
                }
                activity!!.startActivity(Intent.createChooser(sendIntent, null))
            },
            { position -> viewModel?.repository?.downloadItem((displayItems[position] as ItemDownloadAction).item) }
        )
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTabPosition = tab.position
                showSelectedTab()
                if (displayItems.isNotEmpty()) {
                    rvPopular.smoothScrollToPosition(0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        viewModel?.itemsSuccess?.observe(this, Observer {
            allItems.clear()
            allItems.addAll(it)
            tabLayout.getTabAt(0)?.select()
            showSelectedTab()
        })
        viewModel?.progressVisibility?.observe(this, Observer {
            loadingEvent.visibility = if (it) View.VISIBLE else View.GONE
        })
        // "Yes" in the retry dialog asks the server again once the network is there.
        viewModel?.itemsFailure?.observe(this, Observer {
            handleConnectionFailed {
                viewModel?.getHomeItems()
                DialogUtils.alertDialog?.cancel()
                DialogUtils.alertDialog = null
            }
        })

        // After a purchase the list is shown again without ads; a favourite changed elsewhere
        // (the detail screen) is shown here too.
        disposables.add(EventBus.eventsOfType(PurchaseEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            showSelectedTab()
        })
        disposables.add(EventBus.eventsOfType(FavoritesChangedEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            loadFavorites()
            rvPopular.adapter?.notifyDataSetChanged()
        })

        viewModel?.getHomeItems()
    }

    override fun refreshData() {
    }

    private fun loadFavorites() {
        favorites.clear()
        viewModel?.repository?.favorites?.let { favorites.addAll(it) }
    }

    /** Shows the items of the selected tab's type, with the ads mixed in. */
    fun showSelectedTab() {
        val type = (selectedTabPosition + 1).toString()
        displayItems.clear()
        displayItems.addAll(insertNativeAds(allItems.filter { it.item.typeId == type }))
        rvPopular.adapter?.notifyDataSetChanged()
    }

    /**
     * The rows with a native ad at index 2 and then at every third index (2, 5, 8 …), the loaded
     * ads taken in turn; the rows as they are for subscribers or when no ad is loaded.
     */
    fun insertNativeAds(items: List<Any>): List<Any> {
        val ads = BaseApplication.nativeAds
        if (ads.isEmpty() || Pref.isPremium) {
            return items
        }
        val rows = items.toMutableList()
        var index = 2
        var next = 0
        while (index <= rows.size) {
            rows.add(index, ads[next++ % ads.size])
            index += 3
        }
        return rows
    }

    /** A row opens the detail screen, after the interstitial for users without the subscription. */
    private fun openDetail(position: Int) {
        val row = displayItems[position] as? ItemDownloadAction ?: return
        pendingPosition = position
        InterstitialAdManager.getInstance().showInterstitialAd {
            startActivityForResult(DetailActivity.newIntent(rvPopular.context, row.item), 1001)
        }
    }

    /** The heart of a row stores the item as a favourite, or no longer, by its id. */
    private fun toggleFavorite(position: Int) {
        val item = (displayItems[position] as ItemDownloadAction).item
        val stored = favorites.firstOrNull { it.itemId == item.itemId }
        if (stored != null) {
            favorites.remove(stored)
        } else {
            favorites.add(item)
        }
        item.isFavorite = stored == null
        viewModel?.repository?.saveItem(item)
        rvPopular.adapter?.notifyItemChanged(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && pendingPosition != -1) {
            rvPopular.adapter?.notifyItemChanged(pendingPosition)
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
