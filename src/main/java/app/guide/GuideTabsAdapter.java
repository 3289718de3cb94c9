package app.guide;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import k.m.d.y;

/**
 * Supplies the pages and titles for the three guide tabs.
 */
public final class GuideTabsAdapter extends y {
    public final Context context;

    public GuideTabsAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    // Page count: maps, mods and textures.
    @Override
    public int a() {
        // Must stay in step with the title mapping below, which only tells positions 0 and 1
        // apart.
        return 3;
    }

    // Page for the given tab position, in the order of the titles below.
    @Override
    public Fragment getItem(int i) {
        return i == 0 ? new MapsGuideFragment() : i == 1 ? new ModsGuideFragment() : new TexturesGuideFragment();
    }

    // Page title for the given tab position.
    @Override
    public CharSequence a(int i) {
        // Every position other than 0 or 1, out-of-range ones included, gets the textures title.
        return this.context.getString(i == 0 ? R.string.maps : i == 1 ? R.string.mod_pe : R.string.textures);
    }
}
