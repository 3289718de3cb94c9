/*
 * Hides the search toolbar when the search menu item collapses and then tells the activity the
 * search has closed.
 */
package ui.main;

import android.os.Build;
import android.view.View;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCollapseListener implements MenuItem.OnActionExpandListener {

  public final MainActivity activity;

  public SearchCollapseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemActionCollapse(MenuItem menuItem) {
    // Same version split as SearchCloseListener: revealView with false on API 21 and up, GONE
    // below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      MainActivity.revealView(activity, R.id.searchToolbar, false);
    } else {
      Toolbar toolbar = (Toolbar) activity.findViewById(R.id.searchToolbar);
      Intrinsics.checkExpressionValueIsNotNull(toolbar, "searchToolbar");
      toolbar.setVisibility(View.GONE);
    }
    // Runs after the toolbar is hidden, on both version paths.
    activity.onSearchCollapsed();
    // Returning true lets the collapse go ahead.
    return true;
  }

  @Override
  public boolean onMenuItemActionExpand(MenuItem menuItem) {
    // Expansion is allowed with no extra work.
    return true;
  }
}
