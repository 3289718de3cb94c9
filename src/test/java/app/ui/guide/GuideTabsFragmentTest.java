/*
 * Opens the guide screen from the drawer and walks its three tabs: selecting each tab must show
 * the matching title and put the matching page fragment in the view pager, holding a view from
 * that page's layout. It then taps the launcher download button on the second page and checks that
 * a view intent for the launcher's store page is started.
 */
package app.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.guide.MapsGuideFragment;
import app.guide.ModsGuideFragment;
import app.guide.TexturesGuideFragment;
import app.menu.ItemMenuType;
import app.ui.MainScreenDriver;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.google.android.material.tabs.TabLayout;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTabsFragmentTest {
    @Rule
    public final MainScreenDriver screen = new MainScreenDriver();

    @Test
    public void eachTabShowsItsPageAndTheModsButtonOpensTheLauncherStorePage() {
        GuideTabsFragment guide = (GuideTabsFragment) screen.open(ItemMenuType.GUIDE);
        TabLayout tabs = guide.getView().findViewById(R.id.tabLayoutGuide);
        // The three arrays are indexed by tab position, so they must stay in the order of the
        // tabs.
        int[] titles = {R.string.maps, R.string.mod_pe, R.string.textures};
        Class<?>[] pages = {MapsGuideFragment.class, ModsGuideFragment.class, TexturesGuideFragment.class};
        int[] pageViews = {R.id.imgMaps1, R.id.btnDownloadBlockLauncher, R.id.btnDownload};

        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            screen.idle();
            assertEquals(screen.activity().getString(titles[i]), tabs.getTabAt(i).getText().toString());
            // Pages are found by the tag FragmentPagerAdapter gives each page, made from the
            // pager's id and the position; selecting the tab and idling first makes sure the page
            // has been created.
            Fragment page = guide.getChildFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewPagerGuide + ":" + i);
            assertEquals(pages[i], page.getClass());
            assertNotNull(page.getView().findViewById(pageViews[i]));
        }

        // Going back to tab 1 brings the mods page, which holds the launcher button, into view
        // before the click.
        tabs.getTabAt(1).select();
        screen.idle();
        guide.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerGuide + ":1")
                .getView().findViewById(R.id.btnDownloadBlockLauncher).performClick();
        Intent store = shadowOf(screen.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The button opens the launcher's store listing as the intent's data URI.
        assertEquals("https://play.google.com/store/apps/details?id=net.zhuoweizhang.mcpelauncher",
                store.getDataString());
    }
}
