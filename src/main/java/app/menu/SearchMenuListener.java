/*
 * Menu-item expand and collapse callbacks for MainActivity's search action. On collapse, API 21
 * and newer call MainActivity.revealToolbar for the search toolbar with false. Older versions
 * apply t72.a to that toolbar directly. Either way, the activity's onSearchCollapsed runs next.
 */
package app.menu;

import android.os.Build;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;

import app.mods.client.core.ViewIds;
import e.f.b.a.f.a.t72;
import o.k.c.g;

public final class SearchMenuListener implements k.i.l.f {
    public final MainActivity activity;

    public SearchMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // The version check splits the work between MainActivity.revealToolbar for API 21 and
        // newer and t72.a on the toolbar view for older releases.
        if (Build.VERSION.SDK_INT >= 21) {
            MainActivity.revealToolbar(this.activity, R.id.searchToolbar, false);
        } else {
            Toolbar toolbar = (Toolbar) this.activity.findView(ViewIds.searchToolbar);
            g.a(toolbar, "searchToolbar");
            t72.a(toolbar);
        }
        // Runs after the toolbar call on both branches, and the method then returns true.
        this.activity.onSearchCollapsed();
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        return true;
    }
}
