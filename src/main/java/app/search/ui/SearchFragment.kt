/*
 * Shows search results in a list that mixes catalog items with native ads. The items list holds
 * the saved entries loaded from the repository, while displayItems holds what the adapter draws.
 * setupViews builds the adapter with callbacks for opening, saving, sharing, marking and paging.
 * It then subscribes to the results, status and message streams, and SearchResultsObserver appends
 * each result batch to displayItems. A purchase event strips the ads collected in nativeAds, and
 * each loadMore call reruns search with the stored query.
 */
package app.search.ui

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addons.AddOnsAdapter
import app.base.BaseViewModelFragment
import app.billing.EventBus
import app.model.catalog.Item
import app.model.event.PurchaseEvent
import com.fxc.minecraftpe.mcpe.modmaster.R
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity
import com.talberen.mcpecenter.mods.utils.Pref
import ads.unified.AdManager
import io.reactivex.disposables.CompositeDisposable

class SearchFragment : BaseViewModelFragment<SearchViewModel>() {

    override fun getLayoutId() = R.layout.fragment_search

    override fun getViewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    /**
     * Saved items, not search results; the save toggle updates it and the adapter receives it.
     */
    var items = mutableListOf<Item>()
    val displayItems = mutableListOf<Any>()
    /**
     * Row of the last opened entry, kept so onActivityResult can redraw it; -1 means nothing has
     * been opened yet.
     */
    var pendingPosition = -1
    var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Every ad SearchResultsObserver queued for insertion, so a purchase can remove them all from
     * displayItems.
     */
    var nativeAds = mutableListOf<UnifiedNativeAd>()
    var query = ""
    /**
     * SearchResultsObserver sets this false once a batch comes back with fewer than 10 results.
     */
    var hasMore = true
    override fun setupViews() {
        items.clear()
        items.addAll(viewModel?.repository?.getSavedItems() ?: mutableListOf())

        val rvSearch = requireView().findViewById<RecyclerView>(R.id.rvSearch)
        rvSearch.layoutManager = LinearLayoutManager(rvSearch.context)
        rvSearch.adapter = AddOnsAdapter(hasMore, displayItems, items, {
            // Only items open detail, and clicks on ad entries do nothing. Premium users go
            // straight in, while others see an interstitial first.
            if (displayItems[it] is Item) {
                pendingPosition = it
                if (Pref.isPremium()) startActivityForResult(
                    DetailActivity.newIntent(rvSearch.context, displayItems[it] as Item), REQUEST_CODE
                )
                else AdManager.getInstance()?.showInterstitial {
                    startActivityForResult(
                        DetailActivity.newIntent(rvSearch.context, displayItems[it] as Item), REQUEST_CODE
                    )
                }
            }
        }, {
            // Saved state is matched by itemId, so an equal item held as a different object still
            // counts as saved.
            val existing = items.find { item ->
                item.itemId == (displayItems[it] as Item).itemId
            }
            if (existing != null) items.remove(existing)
            else items.add(displayItems[it] as Item)
            // The repository gets the same add or remove as the in-memory list, chosen by the same
            // existing check.
            viewModel?.let { vm ->
                val item = displayItems[it] as Item
                if (existing != null) vm.repository.removeItem(item)
                else vm.repository.saveItem(item)
            }
            // Redraws only the toggled row.
            requireView().findViewById<RecyclerView>(R.id.rvSearch).adapter?.notifyItemRangeChanged(it, 1)
        }, { openShare() }, { mark(it) }, { loadMore() }
        )
        viewModel?.results?.observe(this, SearchResultsObserver(this))
        viewModel?.statusEvents?.observe(this, StatusObserver(this))
        viewModel?.messageEvents?.observe(this, MessageObserver)
        // The subscription is kept in disposables so that onDestroyView and onDestroy can cancel
        // it.
        disposables.add(EventBus.observe(PurchaseEvent::class.java).composeOnUi().subscribe {
            // Removing ads shifts every later position, so the whole list is redrawn rather than
            // single rows.
            displayItems.removeAll(nativeAds)
            requireView().findViewById<RecyclerView>(R.id.rvSearch).adapter?.notifyDataSetChanged()
        })
    }

    private fun loadMore() {
        viewModel?.search(query)
    }

    private fun mark(position: Int) {
        viewModel?.let { vm ->
            val item = displayItems[position] as Item
            vm.repository.mark(item)
        }
    }

    private fun openShare() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.example.sharedapp"
            )
            type = "text/plain"
        }
        mActivity!!.startActivity(Intent.createChooser(sendIntent, null))
    }

    private val REQUEST_CODE = 1001
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Redraws the last opened row only for this fragment's request code with RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            if (pendingPosition != -1) requireView().findViewById<RecyclerView>(R.id.rvSearch).adapter?.notifyItemChanged(pendingPosition)
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The next view subscribes again in setupViews, so this view's callback ends with it.
        disposables.clear()
        super.onDestroyView()
    }
}
