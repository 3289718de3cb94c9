/*
 * Shows a list of add-on items in a RecyclerView, mixes native ad rows into it for users who are
 * not premium, and lets the user open, select, share and reload items. setupViews sets up the
 * adapter callbacks, the scroll, refresh and top-button listeners, the observers on the view
 * model's LiveData and two EventBus subscriptions, and then asks the view model for the first
 * load. Each itemsData emission replaces allItems (items only) and visibleItems (items plus ads),
 * and the adapter reads visibleItems directly. selectedItems is shared with the adapter and kept
 * in step with the repository. itemType comes from the arguments and keys both the view-model
 * loads and the stored selection.
 */
package app.addons

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fxc.minecraftpe.mcpe.modmaster.R
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talberen.mcpecenter.mods.BaseApplication
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity
import com.talberen.mcpecenter.mods.utils.Pref
import ads.unified.AdManager
import app.base.BaseViewModelFragment
import app.billing.EventBus
import app.model.catalog.Item
import app.model.event.ConnectionEvent
import app.model.event.PurchaseEvent
import app.utils.Extensions

class AddOnsFragment : BaseViewModelFragment<AddOnsViewModel>() {

    /**
     * When true, toggling an item's selection also removes its row from visibleItems.
     */
    @Suppress("PrivatePropertyName")
    var isFiltering = false

    /**
     * Passed to every later loadItems call. It becomes true on the first swipe refresh and nothing
     * here sets it back to false.
     */
    @Suppress("PrivatePropertyName")
    var forceRefresh = false

    /**
     * Holds only the loaded items, with no ads. A PurchaseEvent uses it to rebuild visibleItems
     * without ad rows.
     */
    @Suppress("PrivatePropertyName")
    val allItems = mutableListOf<Item>()
    /**
     * Typed Any because ad objects sit between items. The adapter callbacks cast rows to Item, so
     * they must only fire for item rows.
     */
    val visibleItems = mutableListOf<Any>()

    @Suppress("PrivatePropertyName")
    var itemType = -1
    var selectedItems = mutableListOf<Item>()

    var nativeAds = mutableListOf<UnifiedNativeAd>()

    var disposables: m.a.p.a = m.a.p.a()

    /**
     * Row last tapped to open details, or -1 before any tap. It is used to refresh that row when
     * the detail screen returns RESULT_OK.
     */
    var pendingPosition = -1

    /**
     * Read once, when the adapter is built. Changing it later does not reach that adapter.
     */
    var hasLoadMore = true

    private lateinit var rvAddOns: RecyclerView
    override fun getLayoutId(): Int = R.layout.fragment_add_ons

    override fun getViewModelClass(): Class<AddOnsViewModel> = AddOnsViewModel::class.java

    override fun setupViews() {
        // enable the options menu and refresh it when already shown
        if (!D) {
            D = true
            if (t() && !z_2) {
                (t as k.m.d.e_2.a).`this$0`.h()
            }
        }
        // Falls back to -1 when the arguments are missing or have no ITEM_TYPE. That value then
        // keys the view-model loads and the repository lookup.
        itemType = g_3?.getInt("ITEM_TYPE", -1) ?: -1
        loadItems()

        rvAddOns = requireView().findViewById(R.id.rvAddOns)
        val layoutManager = LinearLayoutManager(rvAddOns.context)
        rvAddOns.layoutManager = layoutManager
        val adapter = AddOnsAdapter(
            hasLoadMore,
            visibleItems,
            selectedItems,
            { position ->
                pendingPosition = position
                if (Pref.instance.isPremium()) {
                    // Request code 10001 is the one the result handler a(requestCode, resultCode,
                    // data) checks. Premium users go straight to details, and others only after
                    // AdManager's showAd callback runs.
                    a(DetailActivity.newIntent(rvAddOns.context, visibleItems[position] as Item), 10001)
                } else {
                    AdManager.getInstance()?.showAd({
                        a(DetailActivity.newIntent(rvAddOns.context, visibleItems[position] as Item), 10001)
                    })
                }
            },
            { position ->
                val found = selectedItems.firstOrNull { it.itemId == (visibleItems[position] as Item).itemId }
                // found is taken before the list changes, so the add or remove here and the
                // repository call below always go the same way.
                if (found != null) {
                    selectedItems.remove(found)
                } else {
                    selectedItems.add(visibleItems[position] as Item)
                }

                viewModel?.let { vm ->
                    if (found != null) {
                        vm.repository.removeItem(visibleItems[position] as Item)
                    } else {
                        vm.repository.addItem(visibleItems[position] as Item)
                    }
                }

                // While filtering, the toggled row leaves the list and the empty state is checked
                // again, since it may have been the last row. Otherwise only this position, with a
                // count of 1, goes to the adapter.
                if (isFiltering) {
                    visibleItems.remove(visibleItems[position])
                    rvAddOns.adapter?.a_4?.b()
                    updateEmptyState()
                } else {
                    rvAddOns.adapter?.a_4?.a(position, 1)
                }
            },
            {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.example.app"
                    )
                    type = "text/plain"
                }
                // activity is the base class's BaseActivity field, set when the view is created,
                // so it is filled once setupViews runs.
                activity!!.startActivity(Intent.createChooser(sendIntent, null))
            },
            {
                viewModel?.repository?.updateItem(visibleItems[it] as Item)
            },
            {
                // Load-more callback. It reloads with the current forceRefresh, which stays true
                // after any swipe refresh.
                viewModel?.loadItems(itemType, forceRefresh)
            }
        )
        rvAddOns.adapter = adapter
        rvAddOns.addOnScrollListener(object : RecyclerView.t() {
            override fun a(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The visibility checks mean fabTop's a or b call runs only when the state must
                // change, not on every scroll event. Scrolling down (dy > 0) picks a and scrolling
                // up picks b.
                if (dy > 0 && requireView().findViewById<FloatingActionButton>(R.id.fabTop).visibility == View.VISIBLE) {
                    requireView().findViewById<FloatingActionButton>(R.id.fabTop).a(null, true)
                } else if (dy < 0 && requireView().findViewById<FloatingActionButton>(R.id.fabTop).visibility != View.VISIBLE) {
                    requireView().findViewById<FloatingActionButton>(R.id.fabTop).b(null, true)
                }
            }
        })

        requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeItem)?.run {
            setColorSchemeColors(
                R.color.colorPrimary,
                R.color.colorPrimary,
                R.color.colorPrimary,
                R.color.colorPrimary
            )
            setOnRefreshListener {
                // Set before the call so this refresh, and every later reload, passes true.
                forceRefresh = true
                viewModel?.loadItems(itemType, forceRefresh)
            }
        }

        requireView().findViewById<FloatingActionButton>(R.id.fabTop).setOnClickListener {
            val imm =
                activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
            (rvAddOns.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            (it as FloatingActionButton).b(null, true)
        }

        viewModel?.itemsData?.observe(this) { items: MutableList<Item> ->
            requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeItem)?.run {
                isRefreshing = false
            }
            allItems.clear()
            val addons = items
            // addAds gets the plain items and returns a separate list with ads inserted when ads
            // apply. allItems keeps the plain items.
            val itemsAds = addAds(addons)
            allItems.addAll(addons)
            visibleItems.clear()
            visibleItems.addAll(itemsAds)
            requireView().findViewById<RecyclerView>(R.id.rvAddOns).adapter?.a_4?.b()
            updateEmptyState()
        }

        viewModel?.loading?.observe(this) { isLoading: Boolean ->
            if (isLoading) {
                // Skips the progress bar during a swipe refresh so that only the swipe indicator
                // shows.
                if (requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeItem)?.isRefreshing != true) {
                    Extensions.show(requireView().findViewById<ProgressBar>(R.id.progressBar))
                }
                Extensions.hide(requireView().findViewById<TextView>(R.id.tvNoData))
            } else {
                Extensions.hide(requireView().findViewById<ProgressBar>(R.id.progressBar))
                requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeItem)?.run {
                    isRefreshing = false
                }
                updateEmptyState()
            }
        }

        viewModel?.error?.observe(this) { isShowError: Boolean ->
            if (isShowError) {
                requireView().findViewById<FloatingActionButton>(R.id.fabTop)
                    .a(null, true)
                // The retry callback repeats the last kind of load with the current itemType and
                // forceRefresh.
                showConnectionError {
                    viewModel?.loadItems(itemType, forceRefresh)
                }
            }
        }


        disposables.c(
            Extensions.applySchedulers(EventBus.observe(PurchaseEvent::class.java)).b(
                object : m.a.r.c<PurchaseEvent> {
                    override fun a(payload: PurchaseEvent) {
                        // Rebuilds the list from allItems, which holds no ads, so ad rows
                        // disappear after a purchase.
                        visibleItems.clear()
                        visibleItems.addAll(allItems)
                        requireView().findViewById<RecyclerView>(R.id.rvAddOns).adapter?.a_4?.b()
                    }
                }
            )
        )

        disposables.c(
            Extensions.applySchedulers(EventBus.observe(ConnectionEvent::class.java))
                .b(object : m.a.r.c<ConnectionEvent> {
                    override fun a(event: ConnectionEvent) {
                        // Reloads the stored selection so that item rows show their selected state
                        // again after the connection returns.
                        loadItems()
                        requireView().findViewById<RecyclerView>(R.id.rvAddOns).adapter?.a_4?.b()
                    }
                })
        )

        // Runs last, once every observer and subscription is in place, and uses false so the first
        // load is not forced.
        viewModel?.loadItems(itemType, false)
    }

    /**
     * Nothing to reset here. The base class's y() calls this.
     */
    override fun clearState() {

    }

    fun updateEmptyState() {
        val tvEmpty = requireView().findViewById<TextView>(R.id.tvNoData)
        if (visibleItems.size > 0) {
            Extensions.hide(tvEmpty)
        } else {
            Extensions.show(tvEmpty)
        }
    }

    fun loadItems() {
        // Cleared first so that reloading never adds the same entries twice. The repository key is
        // itemType as a string, for example "3".
        selectedItems.clear()
        val cached = viewModel?.repository?.getSelectedItems(itemType.toString())
        if (cached != null) {
            selectedItems.addAll(cached)
        }
    }

    @SuppressLint("CheckResult")
    fun addAds(addons: List<Any>): List<Any> {
        // The isNotEmpty check also keeps the division below from dividing by zero. Premium users
        // always get the plain list back.
        if (BaseApplication.nativeAds.isNotEmpty() && !Pref.instance.isPremium()) {
            val addonTmp = mutableListOf<Any>()
            addonTmp.addAll(addons)
            var pos = 2
            val totalAddOn = addons.size
            // Makes enough copies of the ad pool to cover every slot. For example, 7 add-ons and 2
            // ads give numberLoop 3, and the range 0..3 appends 4 copies, which is 8 ads.
            val numberLoop = totalAddOn / BaseApplication.nativeAds.size
            for (it in 0..numberLoop) {
                nativeAds.addAll(BaseApplication.nativeAds)
            }
            nativeAds.forEach { it ->
                if (addonTmp.size < pos) {
                    return@forEach
                }
                addonTmp.add(pos, it)
                pos += 3
            }
            return addonTmp
        } else {
            return addons
        }
    }

    override fun a(requestCode: Int, resultCode: Int, data: Intent?) {
        if (10001 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // Acts only on the detail request code, a RESULT_OK result and a row that was
                // actually tapped. It then calls the adapter's c on that row.
                if (pendingPosition != -1) {
                    requireView().findViewById<RecyclerView>(R.id.rvAddOns)
                        .adapter?.c(pendingPosition)
                }
            }
        }
    }

    override fun a(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
    }

    override fun x() {
        // disposables holds both EventBus subscriptions made in setupViews. Its g runs before
        // super.x().
        disposables.g()
        super.x()
    }

    override fun y() {
        super.y()
    }
}
