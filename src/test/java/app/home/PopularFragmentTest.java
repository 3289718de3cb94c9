/*
 * Checks the home screen MainActivity shows first: the popular items loaded for all types, the
 * rows of the selected type tab with ad rows mixed in, switching tabs, storing a favourite and
 * opening the detail screen. setUp waits until the first rows are shown, and rows() reads them as
 * ids with "ad" for ad rows.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.menu.ItemDownloadAction;
import app.model.catalog.Item;
import app.ui.MainScreenDriver;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.tabs.TabLayout;
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen that MainActivity shows first: the popular items under the six type tabs. */
@RunWith(RobolectricTestRunner.class)
public class PopularFragmentTest {
    @Rule
    public final MainScreenDriver screen = new MainScreenDriver(new UnifiedNativeAd("Ad", "", "Open", null, null, null, null));
    private PopularFragment home;

    /**
     * The home fragment is already in the container when the screen opens; only its items load
     * later.
     */
    @Before
    public void setUp() throws Exception {
        home = (PopularFragment) screen.activity().getSupportFragmentManager().findFragmentById(R.id.flContainer);
        screen.waitUntil(() -> !home.getDisplayItems().isEmpty());
    }

    /** The item ids of the rows shown, "ad" for an ad row. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (Object row : home.getDisplayItems()) {
            rows.add(row instanceof UnifiedNativeAd ? "ad" : ((ItemDownloadAction) row).item.itemId);
        }
        return rows;
    }

    @Test
    public void theTabsShowThePopularItemsOfTheirTypeWithAdRows() {
        // Ten popular items arrive in all, across the types.
        assertEquals(10, home.getAllItems().size());
        // The first tab shows items 1, 3, 6 and 9, with an ad after every second item: at indexes
        // 2 and 5.
        assertEquals(Arrays.asList("1", "3", "ad", "6", "9", "ad"), rows());

        TabLayout tabs = home.getView().findViewById(R.id.tabLayout);
        assertEquals(6, tabs.getTabCount());
        // Index 5 is the sixth tab; its single item "26" gets no ad, because ads only follow a
        // pair.
        tabs.getTabAt(5).select();
        screen.idle();
        assertEquals(Arrays.asList("26"), rows());
    }

    @Test
    public void aFavouriteIsKeptAndARowOpensTheDetailScreen() {
        RecyclerView rvPopular = home.getView().findViewById(R.id.rvPopular);
        // Lays out so the holders exist before they are looked up.
        screen.layout();
        // Position 1 is item "3", so it becomes the single stored favourite.
        rvPopular.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgAddOnsFavorite).performClick();
        List<Item> favorites = home.getViewModel().getRepository().getFavorites();
        assertEquals(1, favorites.size());
        assertEquals("3", favorites.get(0).itemId);

        // Position 0 is item "1"; idle lets the click's queued work start the detail screen.
        rvPopular.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.idle();
        Intent detail = shadowOf(screen.activity()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", ((Item) detail.getParcelableExtra(DetailActivity.EXTRA_ITEM)).itemId);
        // The home screen's own favourites list still marks the item as favourite after the detail
        // screen opens.
        assertTrue(home.getFavorites().get(0).isFavorite);
    }
}
