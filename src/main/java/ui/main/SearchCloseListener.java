/*
 * Click listener that hides the search toolbar in the main activity.
 */
package ui.main;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCloseListener implements View.OnClickListener {

  public final MainActivity activity;

  public SearchCloseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // From API 21 the activity's revealView helper is called with false; older versions just set
    // the toolbar to GONE. Unlike SearchCollapseListener, it does not call onSearchCollapsed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      MainActivity.revealView(activity, R.id.searchToolbar, false);
    } else {
      Toolbar toolbar = (Toolbar) activity.findViewById(R.id.searchToolbar);
      Intrinsics.checkExpressionValueIsNotNull(toolbar, "searchToolbar");
      toolbar.setVisibility(View.GONE);
    }
  }
}
