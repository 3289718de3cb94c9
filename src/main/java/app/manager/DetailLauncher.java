/*
 * Deferred action that opens the detail screen for one manager list entry. ManagerItemClickHandler
 * builds it and hands it to the ad manager instead of opening the screen at once. When a() runs,
 * it starts DetailActivity for a result with request code 1001.
 */
package app.manager;

import android.content.Context;

import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;

import o.i;
import o.k.c.g;
import o.k.c.h;

public final class DetailLauncher extends h implements o.k.b.a<i> {
    public final ManagerItemClickHandler handler;
    public final int position;

    public DetailLauncher(ManagerItemClickHandler managerItemClickHandler, int position) {
        super(0);
        this.handler = managerItemClickHandler;
        this.position = position;
    }

    @Override // o.k.b.a
    public i a() {
        ManagerFragment managerFragment = this.handler.fragment;
        Context context = this.handler.view.getContext();
        g.a((Object) context, "context");
        // The item is looked up only when a() runs, so it reflects the fragment's items list at
        // that moment rather than at click time.
        managerFragment.startActivityForResult(DetailActivity.newIntent(context, this.handler.fragment.items.get(this.position)), 1001);
        return i.a;
    }
}
