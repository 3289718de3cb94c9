package ui.main;

import android.os.Build;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.base.ViewIds;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;
import e.f.b.a.f.a.e82;
import k.y.c.i;
import q.i.l.f;

public final class SearchCollapseListener implements f {

  public final MainActivity activity;

  public SearchCollapseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemActionCollapse(MenuItem menuItem) {
    if (Build.VERSION.SDK_INT >= 21) {
      MainActivity.revealView(activity, R.id.searchToolbar, false);
    } else {
      Toolbar toolbar = (Toolbar) activity.findViewCached(ViewIds.searchToolbar);
      i.a(toolbar, "searchToolbar");
      e82.a(toolbar);
    }
    activity.onSearchCollapsed();
    return true;
  }

  @Override
  public boolean onMenuItemActionExpand(MenuItem menuItem) {
    return true;
  }
}
