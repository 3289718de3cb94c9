/*
 * Click handler for manager rows that opens the detail screen for the clicked item. Premium users
 * go straight to DetailActivity for a result with request code 1001. Everyone else goes through
 * the ad manager, which receives a DetailLauncher that performs the same launch.
 */
package app.manager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;
import com.talberen.mcpecenter.mods.utils.Pref;

import ads.unified.AdManager;
import o.i;
import o.k.b.l_2;
import o.k.c.g;
import o.k.c.h;

public final class ManagerItemClickHandler extends h implements l_2<Integer, i> {
    public final ManagerFragment fragment;
    public final RecyclerView view;

    public ManagerItemClickHandler(RecyclerView recyclerView, ManagerFragment managerFragment) {
        super(1);
        this.view = recyclerView;
        this.fragment = managerFragment;
    }

    @Override // o.k.b.l_2
    public i a(Integer position) {
        int intValue = position.intValue();
        // The premium branch and DetailLauncher start the same intent with the same request code,
        // so results arrive alike on both paths.
        if (Pref.INSTANCE.isPremium()) {
            ManagerFragment managerFragment = this.fragment;
            Context context = this.view.getContext();
            g.a((Object) context, "context");
            managerFragment.startActivityForResult(DetailActivity.newIntent(context, this.fragment.items.get(intValue)), 1001);
        } else {
            AdManager adManager = AdManager.getInstance();
            // If no AdManager instance exists, a non-premium click does nothing.
            if (adManager != null) {
                adManager.showAd(new DetailLauncher(this, intValue));
            }
        }
        return i.a;
    }
}
