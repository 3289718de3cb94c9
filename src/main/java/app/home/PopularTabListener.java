/*
 * Refilters the popular list whenever a tab is selected. The c callback stores the new tab
 * position in the fragment, filters the fragment's allItems by the category that matches that
 * position, inserts native ads, scrolls to the top and refreshes the adapter. The other two
 * callbacks do nothing.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewIds;
import app.menu.ItemDownloadAction;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import k.y.c.i;

public final class PopularTabListener implements TabLayout.d {
    public final app.home.PopularFragment fragment;

    @Override
    public void c(TabLayout.g tab) {
        // A null tab is treated as position 0, so the first category is used.
        this.fragment.selectedTabPosition = tab != null ? tab.d : 0;
        // Before any items have loaded, only the position is stored; displayItems is left
        // unchanged, and PopularItemsObserver uses the stored position once data arrives.
        if (this.fragment.allItems.size() == 0) return;

        this.fragment.displayItems.clear();
        List<ItemDownloadAction> list = this.fragment.allItems;
        ArrayList arrayList = new ArrayList();
        // Keep only the items whose category matches the selected tab (tabs are numbered from 1)
        for (Object element : list) {
            ItemDownloadAction download = (ItemDownloadAction) element;
            // Tab position 0 matches category "1", position 1 matches "2", and so on.
            if (i.a((Object) download.item.category, (Object) String.valueOf(this.fragment.selectedTabPosition + 1))) {
                arrayList.add(element);
            }
        }
        this.fragment.displayItems.addAll(PopularFragment.insertNativeAds(this.fragment, arrayList));
        // Scrolling only happens when the new list has entries, so an empty category does not
        // scroll an empty list.
        if(this.fragment.displayItems.size() > 0){
        ((RecyclerView) fragment.findView(ViewIds.rvPopular)).smoothScrollToPosition(0);

        }
        RecyclerView recyclerView = (RecyclerView) fragment.findView(ViewIds.rvPopular);
        i.a((Object) recyclerView, "rvPopular");
        RecyclerView.g adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.a_4.b();
        }
    }

    @Override
    public void a(TabLayout.g tab) {
    }

    @Override
    public void b(TabLayout.g tab) {
    }

    public PopularTabListener(app.home.PopularFragment fragment) {
        this.fragment = fragment;
    }
}
