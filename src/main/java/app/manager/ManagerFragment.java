/*
 * Fragment that lists downloaded entries whose files are still installed. Each entry can be
 * opened, toggled in or out of a selection, or shared. setupViews restores the selection from the
 * repository and wires an AddOnsAdapter to the shared items and selectedItems lists. It then
 * registers ManagerDataObserver and publishes the installed-only list through the view model, and
 * the observer copies that list into items. SelectionToggle edits the local selection and the
 * repository together. findView caches view lookups until clearState or y() empties the cache.
 */
package app.manager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import app.base.BaseViewModelFragment;
import app.mods.client.core.ViewIds;
import app.model.catalog.Item;
import app.item.repository.ItemRepository;
import app.addons.AddOnsAdapter;
import app.billing.FileUtils;
import app.billing.SingleLiveEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import o.i;
import o.k.b.l_2;
import o.k.c.g;
import o.k.c.h;

public final class ManagerFragment extends BaseViewModelFragment<ManagerViewModel> {
    /**
     * Created lazily by findView; holds views found in H keyed by their id.
     */
    public HashMap viewCache;
    /**
     * Local copy of the repository's selected items; the adapter reads this same list, so
     * SelectionToggle's edits show up without rebuilding it.
     */
    public List<Item> selectedItems = new ArrayList();
    /**
     * Final because the adapter and ManagerDataObserver both hold this exact instance; only its
     * contents may change.
     */
    public final List<Item> items = new ArrayList();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manager;
    }

    @Override
    public Class<ManagerViewModel> getViewModelClass() {
        return ManagerViewModel.class;
    }

    @Override
    public void clearState() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void setupViews() {
        // The selection is cleared before refilling so that repeated setupViews calls do not
        // duplicate entries. When there is no view model, the selection stays empty.
        this.selectedItems.clear();
        ManagerViewModel currentViewModel = (ManagerViewModel) this.viewModel;
        List<Item> savedItems;
        if (currentViewModel != null) {
            savedItems = currentViewModel.getRepository().getSelectedItems();
        } else {
            savedItems = null;
        }
        List<Item> list = this.selectedItems;
        if (savedItems != null) {
            list.addAll(savedItems);
        }
        RecyclerView recyclerView = (RecyclerView) findView(ViewIds.rvManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // items and selectedItems are passed by reference, so later in-place edits by the observer
        // and SelectionToggle are what the adapter displays.
        AddOnsAdapter addOnsAdapter = new AddOnsAdapter(false, this.items, this.selectedItems, new ManagerItemClickHandler(recyclerView, this), new SelectionToggle(), new ShareAction(), NoOpItemClickHandler.NO_OP, null, 128);
        recyclerView.setAdapter(addOnsAdapter);
        ManagerViewModel managerViewModel = (ManagerViewModel) this.viewModel;
        if (managerViewModel != null) {
            SingleLiveEvent<List<Item>> singleLiveEvent = managerViewModel.itemsLiveData;
            if (singleLiveEvent != null) {
                // The observer is registered before the value is set below, so the filtered list
                // can reach items through ManagerDataObserver.
                singleLiveEvent.observe(getViewLifecycleOwner(), new ManagerDataObserver(this));
            }
        }
        ManagerViewModel filteringViewModel = (ManagerViewModel) this.viewModel;
        if (filteringViewModel != null) {
            // Only items whose files are present on the device are listed
            ArrayList installedItems = new ArrayList();
            // For example, three stored items of which only one has its file reported by
            // FileUtils.isInstalled produce a one-element list and hide the empty-state text.
            Iterator<Item> it = filteringViewModel.getRepository().database.itemDao.getItems(true).iterator();
            while (it.hasNext()) {
                Item next = it.next();
                if (FileUtils.isInstalled(next.fileUrl, next.typeId)) {
                    installedItems.add(next);
                }
            }
            filteringViewModel.itemsLiveData.setValue(installedItems);
        }
    }

    /**
     * Returns null without caching when H is null. A null from findViewById is stored, but the
     * next get still yields null, so missing views are looked up again on each call.
     */
    public View findView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View rootView = this.H;
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public void y() {
        super.y();
        // Dropping cached views after super.y() makes the next findView search H again instead of
        // returning views from an earlier layout.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Opens a chooser for a plain-text ACTION_SEND with a fixed message. With no activity it calls
     * g.a() and throws instead of sharing.
     */
    public final class ShareAction extends h implements o.k.b.a<i> {
        public ShareAction() {
            super(0);
        }

        @Override // o.k.b.a
        public i a() {
            Activity activity = ManagerFragment.this.activity;
            if (activity != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.app");
                intent.setType("text/plain");
                activity.startActivity(Intent.createChooser(intent, null));
                return i.a;
            }
            g.a();
            throw null;
        }
    }

    /**
     * Toggles the row at the given position in and out of the selection and mirrors the change
     * into the repository.
     */
    public final class SelectionToggle extends h implements l_2<Integer, i> {
        public SelectionToggle() {
            super(1);
        }

        @Override // o.k.b.l_2
        public i a(Integer position) {
            boolean wasSelected;
            int intValue = position.intValue();
            Iterator<Item> it = ManagerFragment.this.selectedItems.iterator();
            Item item;
            while (true) {
                if (it.hasNext()) {
                    Item next = it.next();
                    // Entries are matched by itemId, not object identity, so items restored from
                    // the repository still match the fresh instances in items.
                    if (g.a((Object) next.itemId, (Object) ManagerFragment.this.items.get(intValue).itemId)) {
                        item = next;
                        break;
                    }
                } else {
                    item = null;
                    break;
                }
            }
            // For example, if the item at position 2 is already selected, it is removed here and
            // removeSelectedItem runs below; otherwise it is added here and addSelectedItem runs.
            if (item != null) {
                ManagerFragment.this.selectedItems.remove(item);
            } else {
                ManagerFragment.this.selectedItems.add(ManagerFragment.this.items.get(intValue));
            }
            ManagerViewModel managerViewModel = (ManagerViewModel) ManagerFragment.this.viewModel;
            if (managerViewModel != null) {
                if (item != null) {
                    wasSelected = true;
                } else {
                    wasSelected = false;
                }
                Item toggledItem = ManagerFragment.this.items.get(intValue);
                if (toggledItem == null) {
                    g.a("item");
                    throw null;
                }
                ItemRepository repository = managerViewModel.getRepository();
                if (wasSelected) {
                    repository.removeSelectedItem(toggledItem);
                } else {
                    repository.addSelectedItem(toggledItem);
                }
            }
            RecyclerView recyclerView = (RecyclerView) ManagerFragment.this.findView(ViewIds.rvManager);
            g.a((Object) recyclerView, "rvManager");
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                // Only the toggled position, with a count of 1, is passed to the adapter's a_4.a,
                // rather than refreshing the whole list.
                adapter.a_4.a(intValue, 1);
            }
            return i.a;
        }
    }
}
