/*
 * Rebuilds the popular-items list when a new batch arrives. It replaces the fragment's full item
 * list, calls a() on the first tab, filters the items to the selected tab's category, lets the
 * fragment insert native ads, and tells the adapter to refresh. The fragment's allItems,
 * displayItems and selectedTabPosition are shared with PopularTabListener, which repeats the same
 * filter when the tab changes.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewIds;
import app.menu.ItemDownloadAction;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import k.y.c.i;

import q.p.p_2;

public final class PopularItemsObserver<T> implements p_2 {
    public final app.home.PopularFragment fragment;

    public PopularItemsObserver(app.home.PopularFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        List list = (List) o;
        // allItems is cleared before the new list is added, so the fragment never holds stale
        // items from an earlier load.
        this.fragment.allItems.clear();
        List allItems = this.fragment.allItems;
        i.a((Object) list, "it");
        allItems.addAll(list);
        TabLayout.g tab = ((TabLayout) fragment.findView(ViewIds.tabLayout)).b(0);
        if (tab != null) {
            tab.a();
        }
        this.fragment.displayItems.clear();
        List<ItemDownloadAction> list2 = this.fragment.allItems;
        ArrayList arrayList = new ArrayList();
        // Keep only the items whose category matches the selected tab (tabs are numbered from 1)
        for (Object element : list2) {
            ItemDownloadAction download = (ItemDownloadAction) element;
            // Categories are compared as strings; for example, selectedTabPosition 2 keeps only
            // items whose category is "3".
            if (i.a((Object) download.item.category, (Object) String.valueOf(this.fragment.selectedTabPosition + 1))) {
                arrayList.add(element);
            }
        }
        // Ads are inserted into the filtered list, not into allItems, so a later tab change
        // refilters the clean items.
        this.fragment.displayItems.addAll(PopularFragment.insertNativeAds(this.fragment, arrayList));
        RecyclerView recyclerView = (RecyclerView) fragment.findView(ViewIds.rvPopular);
        i.a((Object) recyclerView, "rvPopular");
        RecyclerView.g adapter = recyclerView.getAdapter();
        // Without an adapter the data still changes but nothing is redrawn.
        if (adapter != null) {
            adapter.a_4.b();
        }
    }
}
