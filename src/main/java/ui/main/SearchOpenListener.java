package ui.main;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.base.ViewIds;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;
import e.f.b.a.f.a.e82;
import k.y.c.i;

public final class SearchOpenListener implements View.OnClickListener {

  public final MainActivity activity;

  public SearchOpenListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // API 21 and above go through revealView with false; older versions take the fallback branch
    // on the cached searchToolbar view.
    if (Build.VERSION.SDK_INT >= 21) {
      MainActivity.revealView(activity, R.id.searchToolbar, false);
    } else {
      Toolbar toolbar = (Toolbar) activity.findViewCached(ViewIds.searchToolbar);
      i.a(toolbar, "searchToolbar");
      e82.a(toolbar);
    }
  }
}
