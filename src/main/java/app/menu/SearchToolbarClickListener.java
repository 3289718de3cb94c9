/*
 * On click, acts on the main activity's search toolbar along one of two paths, chosen by the
 * running SDK version.
 */
package app.menu;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ViewIds;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;

import e.f.b.a.f.a.t72;

public final class SearchToolbarClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SearchToolbarClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        // On SDK_INT 21 or higher, MainActivity.toggleSearchToolbar gets the searchToolbar id and
        // false. The early return keeps the older path, which passes the searchToolbar view to
        // t72.a, from also running.
        if (Build.VERSION.SDK_INT >= 21) {
            MainActivity.toggleSearchToolbar(this.activity, R.id.searchToolbar, false);
            return;
        }
        Toolbar searchToolbar = (Toolbar) this.activity.findView(ViewIds.searchToolbar);
        o.k.c.g.a(searchToolbar, "searchToolbar");
        t72.a(searchToolbar);
    }
}
