/*
 * Receives each list published on ManagerViewModel.itemsLiveData and copies it into
 * ManagerFragment.items. It switches the tvNoDownload text between its two states by whether the
 * list is empty, then pokes the list's adapter so the RecyclerView reflects the new contents.
 */
package app.manager;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mods.client.core.ViewIds;
import app.model.catalog.Item;
import e.f.b.a.f.a.t72;

import java.util.List;

import k.p.p_2;

import o.k.c.g;

public final class ManagerDataObserver<T> implements p_2 {
    public final ManagerFragment fragment;

    public ManagerDataObserver(ManagerFragment managerFragment) {
        this.fragment = managerFragment;
    }

    @Override
    public void a(Object value) {
        List<? extends Item> list = (List<? extends Item>) value;
        // The list is cleared and refilled in place rather than replaced, because the adapter was
        // built around this same items instance.
        this.fragment.items.clear();
        List<Item> items = this.fragment.items;
        g.a((Object) list, "it");
        items.addAll(list);
        // A non-empty list gets t72.a on the empty-state text and an empty one gets t72.c; e.g. a
        // list of 0 items takes the else branch.
        if (this.fragment.items.size() > 0) {
            TextView textView = (TextView) this.fragment.findView(ViewIds.tvNoDownload);
            g.a((Object) textView, "tvNoDownload");
            t72.a(textView);
        } else {
            TextView textView = (TextView) this.fragment.findView(ViewIds.tvNoDownload);
            g.a((Object) textView, "tvNoDownload");
            t72.c(textView);
        }
        RecyclerView recyclerView = (RecyclerView) this.fragment.findView(ViewIds.rvManager);
        g.a((Object) recyclerView, "rvManager");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The adapter may not be set yet, in which case only the backing list changes.
        if (adapter != null) {
            adapter.a_4.b();
        }
    }
}
