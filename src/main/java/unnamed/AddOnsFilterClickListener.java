/*
 * Handles the add-ons filter choices on a MainActivity. Every branch first dismisses the
 * activity's dialog, then rebuilds the add-ons fragment's itemsFilter list and notifies the list
 * adapter. Kind 0 refills the list from items with native ads inserted and passes it to e82.a with
 * an ItemDateComparator. Kind 1 does the same with an ItemDownloadCountComparator. Kind 2 replaces
 * the list with favorites loaded from the view model's repository for the fragment's item type.
 * Each branch also sets the fragment's isRefreshing and enableLoadMore flags to its own pair of
 * values, and any other kind throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.addons.ItemDateComparator;
import app.addons.ItemDownloadCountComparator;
import app.addons.ListItemFragment;
import app.addons.PaginationCallback;
import app.base.BaseViewModel;
import app.base.ViewIds;

import com.talberen.mcpecenter.mods.ui.main.MainActivity;

import e.f.b.a.f.a.e82;

import java.util.Comparator;
import java.util.List;

public final class AddOnsFilterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0, 1 and 2 are handled, and any other value reaches the
     * default branch and throws.
     */
    public final int kind;
    /**
     * Must be a MainActivity, since every branch casts it; a target of another type fails with
     * ClassCastException when the click happens, not at construction.
     */
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch(this.kind) {
            case 0: {
                // The dialog is dismissed before the list is touched; a null dialog is simply
                // skipped.
                Dialog dialog = ((MainActivity)target).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                // A missing fragment makes kind 0 do nothing more, whereas kinds 1 and 2 end with
                // an exception in the same situation.
                ListItemFragment fragment = ((MainActivity)target).addOnsFragment;
                if (fragment != null) {
                    fragment.isRefreshing = false;
                    fragment.enableLoadMore = true;
                    // With an empty items list only the two flags change: itemsFilter keeps its
                    // previous contents and the adapter is not notified.
                    if (fragment.items.size() != 0) {
                        fragment.itemsFilter.clear();
                        // The list is cleared and rebuilt from items on every click, so earlier
                        // filter results never accumulate; the native ads are inserted before
                        // e82.a receives the list.
                        fragment.itemsFilter.addAll(fragment.insertNativeAds(fragment.items));
                        fragment.checkNoData();
                        e82.a((List)fragment.itemsFilter, (Comparator)(new ItemDateComparator()));
                        // The view comes from the fragment's cache under ViewIds.rvAddOns; when
                        // the RecyclerView has no adapter, the rebuilt list is not announced.
                        RecyclerView recyclerView = (RecyclerView)fragment.getCachedView(ViewIds.rvAddOns);
                        k.y.c.i.a(recyclerView, "rvAddOns");
                        RecyclerView.g adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.a_4.b();
                        }
                    }
                }
                break;
            }
            case 1: {
                Dialog dialog = ((MainActivity)target).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                ListItemFragment fragment = ((MainActivity)target).addOnsFragment;
                if (fragment == null) {
                    k.y.c.i.a();
                    throw null;
                } else {
                    fragment.isRefreshing = false;
                    // Unlike kind 0, this choice turns enableLoadMore off.
                    fragment.enableLoadMore = false;
                    if (fragment.items.size() != 0) {
                        fragment.itemsFilter.clear();
                        fragment.itemsFilter.addAll(fragment.insertNativeAds(fragment.items));
                        fragment.checkNoData();
                        List sortable = fragment.itemsFilter;
                        // e82.a is called only when there are at least two entries; kind 0 makes
                        // the call regardless of size.
                        if (sortable.size() > 1) {
                            e82.a(sortable, (Comparator)(new ItemDownloadCountComparator()));
                        }

                        RecyclerView recyclerView = (RecyclerView)fragment.getCachedView(ViewIds.rvAddOns);
                        k.y.c.i.a(recyclerView, "rvAddOns");
                        RecyclerView.g adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.a_4.b();
                        }
                    }
                    break;
                }
            }
            case 2: {
                Dialog dialog = ((MainActivity)target).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                ListItemFragment fragment = ((MainActivity)target).addOnsFragment;
                if (fragment == null) {
                    k.y.c.i.a();
                    throw null;
                } else {
                    // This is the only branch that sets isRefreshing to true.
                    fragment.isRefreshing = true;
                    fragment.enableLoadMore = false;
                    // favorites is cleared first, so repeated clicks do not append the same
                    // entries twice.
                    fragment.favorites.clear();
                    BaseViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        k.y.c.i.a();
                        throw null;
                    } else {
                        PaginationCallback callback = (PaginationCallback)viewModel;
                        // The repository key is the text form of itemType, so a value of 3, for
                        // example, is looked up as "3".
                        String typeId = String.valueOf(fragment.itemType);
                        if (typeId == null) {
                            k.y.c.i.a("typeId");
                            throw null;
                        }
                        // The view model must also be a PaginationCallback, or this cast throws
                        // ClassCastException.
                        fragment.favorites.addAll(callback.getRepository().a(typeId));
                        fragment.itemsFilter.clear();
                        // Favorites go in as they are: no native ads are inserted and no
                        // comparator is applied. This branch also runs without the items-size
                        // guard that kinds 0 and 1 use.
                        fragment.itemsFilter.addAll(fragment.favorites);
                        fragment.checkNoData();
                        RecyclerView recyclerView = (RecyclerView)fragment.getCachedView(ViewIds.rvAddOns);
                        k.y.c.i.a(recyclerView, "rvAddOns");
                        RecyclerView.g adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.a_4.b();
                        }
                    }
                    break;
                }
            }
            default:
                throw null;
        }
    }

    public AddOnsFilterClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
