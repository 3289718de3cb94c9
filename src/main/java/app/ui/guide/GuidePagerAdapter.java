/*
 * Gives a pager three pages, each a new guide fragment, with titles read from string resources
 * through the stored context.
 */
package app.ui.guide;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import app.guide.MapsGuideFragment;
import app.guide.ModsGuideFragment;
import app.guide.TexturesGuideFragment;


public final class GuidePagerAdapter extends FragmentPagerAdapter {
  public final Context context;

  @Override
  public int getCount() {
    // This count must match the positions that getItem and getPageTitle map; any position other
    // than 0 or 1 falls through to textures.
    return 3;
  }

  // The pages follow the tab titles below: maps, Mod PE, textures.
  @Override
  public Fragment getItem(final int position) {
    return position == 1 ?
        new ModsGuideFragment() : position == 0 ?
        new MapsGuideFragment() : new TexturesGuideFragment();
  }

  @Override
  public CharSequence getPageTitle(final int position) {
    // Uses the same position mapping as getItem, so each title stays paired with its page.
    return context.getString(position == 1 ?
        R.string.mod_pe : position == 0 ?
        R.string.maps : R.string.textures);
  }

  public GuidePagerAdapter(final Context context, final FragmentManager fragmentManager) {

    super(fragmentManager);
    this.context = context;
  }
}
