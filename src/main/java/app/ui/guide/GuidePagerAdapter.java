package app.ui.guide;

import android.content.Context;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import q.m.d.r_2;
import q.m.d.y;

public final class GuidePagerAdapter extends y {
  public final Context context;

  @Override
  public int a() {
    return 3;
  }

  @Override
  public CharSequence a(final int position) {
    // Position 0 is titled maps, 1 mod_pe, and every other position, including 2, textures.
    return context.getString(position == 1 ?
        R.string.mod_pe : position == 0 ?
        R.string.maps : R.string.textures);
  }

  public GuidePagerAdapter(final Context context, final r_2 fragmentManager) {
    super(fragmentManager);
    this.context = context;
  }
}
