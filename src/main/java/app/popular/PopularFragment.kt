/*
 * Shows catalog items in a tabbed list, mixes native ads into it for non-premium users and lets
 * the user mark items as popular, keeping that set in step with the repository. setupViews builds
 * the tabs and a RecyclerView adapter that shares displayItems and popularItems by reference, so
 * this fragment changes those lists in place and then notifies the adapter. Row clicks record
 * pendingPosition and open DetailActivity with request code 1001, and onActivityResult reads that
 * position back. Views are found once through viewCache, which is emptied when the view is
 * destroyed.
 */
package app.popular

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.fxc.minecraftpe.mcpe.modmaster.R
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.material.tabs.TabLayout
import com.talberen.mcpecenter.mods.BaseApplication
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity
import com.talberen.mcpecenter.mods.utils.LinearLayoutManagerWithSmoothScroller
import com.talberen.mcpecenter.mods.utils.Pref
import app.addons.AddOnsAdapter
import app.base.BaseViewModelFragment
import app.billing.EventBus
import app.model.catalog.Item
import app.model.event.ConnectionEvent
import app.model.event.PurchaseEvent
import ads.unified.AdManager
import e.f.b.a.f.a.t72
import io.reactivex.disposables.CompositeDisposable

class PopularFragment : BaseViewModelFragment<PopularViewModel>() {

    companion object {
        // Inserts native ads into the list at index 2 and then every third position.
        fun injectAds(
            context: PopularFragment,
            items: List<Any>
        ): List<Any> {
            // When no ads are loaded or the user is premium, the same list instance comes back
            // unchanged.
            if (BaseApplication.nativeAds.isNotEmpty() && !Pref.isPremium) {
                val list = mutableListOf<Any>()
                list.addAll(items)

                var position = 2
                // Example: 10 items and 3 ads give itemsPerAd 3.
                val itemsPerAd = items.size / BaseApplication.nativeAds.size

                // The range is inclusive, so this queues itemsPerAd + 1 copies of every ad. For 10 items
                // and 3 ads that is 12. adItems is appended to on each call and is not replaced.
                for (i in 0..itemsPerAd) {
                    context.adItems.addAll(BaseApplication.nativeAds)
                }

                // Ads are taken from the accumulated adItems in order. A loop over 5 items inserts
                // at 2 (size 6) and at 5 (size 7), then stops because 7 is less than 8, leaving
                // two original items between ads.
                for (nativeAd in context.adItems) {
                    // A position equal to the size is still allowed, so an ad can be appended at
                    // the very end.
                    if (list.size < position)
                        break

                    list.add(position, nativeAd)
                    position += 3
                }

                return list
            } else {
                return items
            }
        }
    }

    /**
     * This is the source that the purchase-event handler filters by tab.
     */
    val allItems = mutableListOf<Item>()
    /**
     * The adapter holds this same instance, so it must be cleared and refilled, never reassigned.
     * It can hold both Item and ad objects.
     */
    val displayItems = mutableListOf<Any>()
    var popularItems = mutableListOf<Item>()

    /**
     * Holds the displayItems index of the last clicked row, and -1 means none. It is set before
     * the type check, so clicks on ad rows overwrite it as well.
     */
    var pendingPosition = -1

    /**
     * The tab index is zero-based and matched against typeId as index + 1, so the map tab (index
     * 2) selects typeId "3".
     */
    var selectedTab = 0
    var disposables = CompositeDisposable()
    var adItems = mutableListOf<UnifiedNativeAd>()


    override fun getLayoutId() = R.layout.fragment_home

    override fun getViewModelClass() = PopularViewModel::class.java


    override fun clearState() {
        viewCache.clear()
    }

    override fun setupViews() {
        // Refilling from the repository drops any state left from an earlier view. If the view
        // model or repository is null, the list stays empty.
        popularItems.clear()
        viewModel?.repository?.getItems()?.let {
            popularItems.addAll(it)
        }

        // Tab order matters because selectedTab + 1 is used as the item typeId.
        getCachedView<TabLayout>(R.id.tabLayout).apply {
            addTab(
                newTab().setText(R.string.popular_add_on)
            )
            addTab(newTab().setText(R.string.popular_mod))
            addTab(newTab().setText(R.string.popular_map))
            addTab(newTab().setText(R.string.popular_skin))
            addTab(
                newTab().setText(R.string.popular_texture)
            )
            addTab(newTab().setText(R.string.popular_seed))
        }

        getCachedView<RecyclerView>(R.id.rvPopular).let {
            it.layoutManager = LinearLayoutManagerWithSmoothScroller(it.context)

            // The four lambdas handle, in order, a row click, a popular toggle, sharing the store
            // page and a repository action on the item.
            it.adapter = AddOnsAdapter(
                false,
                displayItems,
                popularItems,
                { position ->
                    pendingPosition = position
                    // Clicks on ad rows open nothing.
                    if (displayItems[position] is Item) {
                        if (Pref.isPremium) {
                            startActivityForResult(
                                DetailActivity.newIntent(
                                    it.context,
                                    displayItems[position] as Item
                                ), 1001
                            )
                        } else {
                            // Non-premium users reach the detail screen only from the showAd
                            // callback, and if getInstance returns null nothing opens.
                            AdManager.getInstance()?.showAd {
                                startActivityForResult(
                                    DetailActivity.newIntent(
                                        it.context,
                                        displayItems[position] as Item
                                    ), 1001
                                )
                            }
                        }
                    }
                },
                { position ->
                    (displayItems[position] as Item).let { item ->
                        val exitsItem = popularItems.firstOrNull { it.itemId == item.itemId }
                        // Matching is by itemId, not identity. The local list and the repository
                        // are changed in the same direction.
                        if (exitsItem != null) {
                            popularItems.remove(exitsItem)
                        } else {
                            popularItems.add(item)
                        }

                        viewModel?.repository?.let {
                            if (exitsItem != null) {
                                it.removePopular(item)
                            } else {
                                it.addPopular(item)
                            }
                        }

                        // Only the toggled row is rebound.
                        getCachedView<RecyclerView>(R.id.rvPopular).adapter?.notifyItemChanged(position)
                    }
                },
                {
                    Intent().run {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=com.fxc.minecraftpe.mcpe.modmaster"
                        )
                        type = "text/plain"

                        // This throws if the fragment has no host activity at that moment.
                        hostActivity!!.startActivity(Intent.createChooser(this, null))
                    }
                },
                { position ->
                    viewModel?.repository?.onItemAction(displayItems[position] as Item)
                }
            )
        }

        getCachedView<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(PopularTabListener(this))

        viewModel?.addOnsEvent?.observe(
            this,
            AddOnsObserver(this)
        )
        viewModel?.popularEvent?.observe(
            this,
            PopularObserver(
                this
            )
        )
        viewModel?.errorEvent?.observe(
            this,
            ConnectionErrorObserver(
                this
            )
        )

        // On a purchase, the display list is rebuilt from allItems for the current tab only, with
        // no injectAds call.
        disposables.c(t72.a(EventBus.observe(PurchaseEvent::class.java)).b {
            displayItems.clear()
            displayItems.addAll(allItems.filter {
                it.typeId == (selectedTab + 1).toString()
            })
            getCachedView<RecyclerView>(R.id.rvPopular).let {
                it.adapter?.notifyDataSetChanged()
            }
        })

        // After a connection event the popular set is reloaded from the repository and the whole
        // list is redrawn.
        disposables.c(t72.a(EventBus.observe(ConnectionEvent::class.java)).b {
            popularItems.clear()
            viewModel?.repository?.getItems()?.let {
                popularItems.addAll(it)
            }

            getCachedView<RecyclerView>(R.id.rvPopular).let {
                it.adapter?.notifyDataSetChanged()
            }
        })

        // Loading starts only after the observers and subscriptions are in place.
        viewModel?.loadItems()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The row is acted on only for request 1001 with RESULT_OK and a recorded position.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                if (pendingPosition != -1) {
                    getCachedView<RecyclerView>(R.id.rvPopular).let {
                        it.adapter?.c(pendingPosition)
                    }
                }
            }
        }
    }

    private var viewCache = HashMap<Int, View?>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> getCachedView(@IdRes resId: Int): T {
        var cached = viewCache.get(resId)
        if (cached == null) {
            // Nothing is cached while the fragment has no view
            val root = view ?: return null as T
            cached = root.findViewById(resId)
            viewCache.put(resId, cached)
        }

        return cached as T
    }

    override fun onPause() {
        disposables.g()

        super.onPause()
    }

    /**
     * The cache is cleared so a later view is not served views from the destroyed hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        viewCache.clear()
    }
}
