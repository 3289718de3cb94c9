/*
 * Drives the add-ons list in MainActivity against the local catalogue server, with one native ad
 * available so ad rows appear among the items. Each test first calls openAddOns, which leaves both
 * catalogue pages (11 add-ons) loaded, then works on rows through row(), which scrolls and lays
 * out before reading a holder. shownIds drops ad rows, so expected id lists do not depend on where
 * ads sit. Tests cover paging, refresh, favourites, share and detail intents, download and
 * install, button contrast, interstitials, the options dialog and the retry dialog.
 */
package app.addons;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.manager.InterstitialAdManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.billing.subscription.DialogUtils;
import app.detail.action.DetailFragment;
import app.billing.subscription.FileUtils;
import app.item.repository.ItemRepository;
import app.menu.ItemDownloadAction;
import app.menu.ItemMenuType;
import app.model.catalog.Item;
import app.paths.StoragePaths;
import app.ui.MainScreenDriver;
import catalogue.CatalogueServer;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;
import com.talberen.mcpecenter.mods.utils.Pref;
import com.talberen.mcpecenter.mods.widgets.ProgressButton;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import zlc.season.rxdownload4.Progress;
import zlc.season.rxdownload4.manager.Downloading;

/** The category lists of the drawer (ListItemFragment in MainActivity) against the catalogue server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    /**
     * The rule builds the main screen with this single native ad; JUnit creates a new test
     * instance, and so a new driver, for each test.
     */
    @Rule
    public final MainScreenDriver screen = new MainScreenDriver(new UnifiedNativeAd("Ad", "", "Open", null, null, null, null));
    private ListItemFragment list;
    private RecyclerView rvAddOns;

    /**
     * Two waits are needed: page one brings ten add-ons, and page two is only asked for once the
     * load-more footer is on screen, so the second wait keeps scrolling until the eleventh add-on
     * arrives.
     */
    private void openAddOns() throws Exception {
        list = (ListItemFragment) screen.open(ItemMenuType.ADD_ONS);
        rvAddOns = list.getView().findViewById(R.id.rvAddOns);
        screen.waitUntil(() -> list.getItems().size() == 10);
        // The footer asks for page 2 once it is scrolled into view; the 11th add-on is the last.
        screen.waitUntil(() -> toTheEnd() && list.getItems().size() == 11);
    }

    /**
     * Returns true so it can sit inside a waitUntil condition; each poll scrolls to the last
     * adapter row again, keeping the footer in view while the next page loads.
     */
    private boolean toTheEnd() {
        rvAddOns.scrollToPosition(rvAddOns.getAdapter().getItemCount() - 1);
        return true;
    }

    /**
     * Only ItemDownloadAction rows carry an item; ad rows are skipped, so the ids read in display
     * order without gaps.
     */
    private List<String> shownIds() {
        List<String> ids = new ArrayList<>();
        for (Object row : list.getItemsFilter()) {
            if (row instanceof ItemDownloadAction) {
                ids.add(((ItemDownloadAction) row).item.itemId);
            }
        }
        return ids;
    }

    /**
     * Scrolls and lays out first because findViewHolderForAdapterPosition returns null for a row
     * that is not bound, and itemView would then throw.
     */
    private View row(int position) {
        rvAddOns.scrollToPosition(position);
        screen.layout();
        return rvAddOns.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pagesByTenAppendTheNextPageAndAShortPageTurnsLoadMoreOff() throws Exception {
        openAddOns();

        // Eleven ids in order means page two was appended after page one, not swapped in for it.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"), shownIds());
        // Ads sit at filtered indexes 2 and 5: after items 1 and 2, then after items 3 and 4.
        assertTrue(list.getItemsFilter().get(2) instanceof UnifiedNativeAd);
        assertTrue(list.getItemsFilter().get(5) instanceof UnifiedNativeAd);
        // Page two held one item, fewer than the page size of ten, which is what turns load-more
        // off.
        assertFalse(((ItemAdapter) rvAddOns.getAdapter()).getEnableLoadMore());
        // Adapter count equals the filtered list size, so ad rows are adapter rows too and
        // positions line up with getItemsFilter.
        assertEquals(list.getItemsFilter().size(), rvAddOns.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getView().findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void pullToRefreshLoadsFromPageOneWithoutDuplicates() throws Exception {
        openAddOns();
        SwipeRefreshLayout swipe = list.getView().findViewById(R.id.swipeItem);
        // SwipeRefreshLayout has no public getter for its listener, so reflection reads the
        // private mListener field to fire a refresh the way a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);

        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Also waits for loading to stop, so a late append of page two on top of the refreshed
        // list would show up as duplicates below.
        screen.waitUntil(() -> toTheEnd() && list.getItems().size() == 11 && !list.isLoadingMore());

        // A set as large as the list means no id appears twice after reloading from page one.
        assertEquals(11, new HashSet<>(shownIds()).size());
        assertEquals(11, shownIds().size());
    }

    @Test
    public void theHeartStoresTheItemAsAFavouriteByIdAndTakesItAway() throws Exception {
        openAddOns();
        ItemRepository repository = list.getViewModel().getRepository();

        row(0).findViewById(R.id.imgAddOnsFavorite).performClick();
        // Adapter position 0 is add-on "1"; the stored favourite is found under type "1", the type
        // these add-ons carry in the test data.
        assertEquals("1", repository.getFavoritesByType("1").get(0).itemId);
        assertTrue(repository.getFavoritesByType("1").get(0).isFavorite);

        // A second tap on the same heart removes the stored favourite rather than saving a second
        // copy.
        row(0).findViewById(R.id.imgAddOnsFavorite).performClick();
        assertTrue(repository.getFavoritesByType("1").isEmpty());
    }

    @Test
    public void shareSendsTheAppsOwnStoreLinkAndARowOpensTheDetailScreen() throws Exception {
        openAddOns();

        row(0).findViewById(R.id.imgAddOnsShare).performClick();
        // The share tap starts a chooser, so the actual send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen.activity()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the app's own store page address built from its package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.fxc.minecraftpe.mcpe.modmaster",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // Adapter position 1 is add-on "2", since the first ad row only comes at index 2.
        row(1).performClick();
        // Runs the queued main-thread work the click leaves behind, including the interstitial
        // step, before the started activity is read.
        screen.idle();
        Intent detail = shadowOf(screen.activity()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", ((Item) detail.getParcelableExtra(DetailActivity.EXTRA_ITEM)).itemId);
    }

    @Test
    public void aRowsDownloadButtonSavesTheServersFileAndThenInstallsIt() throws Exception {
        // Any earlier copy is deleted first so the button starts in its download state, not
        // install.
        File file = new File(StoragePaths.pamobilePath + "addons", "castle_builder.mcaddon");
        file.delete();
        openAddOns();
        // The name on disk comes from FileUtils.getFileName of the item's url, so this checks it
        // is the file the wait below looks for.
        assertEquals("castle_builder.mcaddon", FileUtils.getFileName(list.getItems().get(0).item.fileUrl));

        row(0).findViewById(R.id.btnAddOnsDownload).performClick();
        // The condition looks up row(0) afresh on each poll because the row can be rebound while
        // the download updates it.
        screen.waitUntil(() -> file.exists() && ((TextView) row(0).findViewById(R.id.btnAddOnsDownload)).getText()
                .toString().equals(screen.activity().getString(R.string.install)));
        // The saved file must match the server's file byte for byte.
        assertArrayEquals(Files.readAllBytes(CatalogueServer.DATA_DIR.resolve("files").resolve(file.getName())),
                Files.readAllBytes(file.toPath()));

        // Without the game installed, installing opens its store page.
        row(0).findViewById(R.id.btnAddOnsDownload).performClick();
        // The second tap, with the file present, installs; the test expects the game's store page
        // to open through a market URI.
        assertEquals("market://details?id=com.mojang.minecraftpe",
                shadowOf(screen.activity()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aRowsButtonTextReadsOnTheRestingTrackTheYellowFillAndTheInstallBlue() throws Exception {
        // Writes a one-byte file under the first add-on's name so row 0 shows Install without any
        // download.
        File file = new File(StoragePaths.pamobilePath + "addons", "castle_builder.mcaddon");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[1]);
        openAddOns();
        // Row 1's file is removed so that row shows the start-download text.
        new File(StoragePaths.pamobilePath + "addons", FileUtils.getFileName(list.getItems().get(1).item.fileUrl)).delete();
        ProgressButton install = row(0).findViewById(R.id.btnAddOnsDownload);
        assertEquals(screen.activity().getString(R.string.install), install.getText().toString());
        assertReadable(install);
        ProgressButton download = row(1).findViewById(R.id.btnAddOnsDownload);
        assertEquals(screen.activity().getString(R.string.start_text), download.getText().toString());
        assertReadable(download);
        // Half progress (50 of 100) checks the partly filled state, where the fill ends at half
        // the button width.
        download.setStatus(new Downloading(new Progress(50L, 100L)));
        assertReadable(download);
        // Removes the file this test wrote.
        file.delete();
    }

    /** Each colour that the button's background draws, over the white row, against its text. */
    private static void assertReadable(ProgressButton button) {
        // Colours collected from each round rect the drawable draws.
        List<Integer> colours = new ArrayList<>();
        // Fixed 96x36 bounds give nonzero widths; with no total the fill spans all 96, and at 50
        // of 100 it spans 48.
        button.progressDrawable.setBounds(0, 0, 96, 36);
        // Only drawRoundRect is overridden, so the drawable's two calls, track then fill, are
        // recorded and nothing is painted.
        button.progressDrawable.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                // The track uses a third of the paint's alpha (255 gives 85), so each colour is
                // composited over the white row before contrast is measured; a zero-width fill is
                // skipped.
                if (rect.width() > 0) colours.add(ColorUtils.compositeColors(paint.getColor(), Color.WHITE));
            }
        });
        // Guards against passing with nothing drawn.
        assertFalse(colours.isEmpty());
        for (int colour : colours) {
            // Text must reach a contrast ratio of at least 4.5 to 1 against every drawn colour;
            // the failing colour is reported in hex.
            assertTrue(Integer.toHexString(colour), ColorUtils.calculateContrast(button.getCurrentTextColor(), colour) >= 4.5);
        }
    }

    @Test
    public void theInterstitialShowsBeforeEachDetailScreenAndDownloadButNotForSubscribers() throws Exception {
        openAddOns();
        InterstitialAdManager ads = InterstitialAdManager.getInstance();
        Intent detail = null;
        // Positions 0 and 1 are add-ons "1" and "2"; each click must go through the interstitial.
        for (int position : new int[] {0, 1}) {
            row(position).performClick();
            // The ad is showing: the detail screen waits for it to close.
            assertNotNull(ads.pendingAction);
            assertNull(shadowOf(screen.activity()).getNextStartedActivity());
            // Idling lets the ad step finish, after which the held-back detail screen starts.
            screen.idle();
            detail = shadowOf(screen.activity()).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        }
        // Builds the detail screen from the last intent to check that its download button also
        // waits for the ad.
        DetailFragment fragment = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().detailFragment.get();
        fragment.requireView().findViewById(R.id.btnDownload).performClick();
        assertNotNull(ads.pendingAction);
        // Nothing has started yet, because the download is held behind the ad.
        assertFalse(fragment.downloading || fragment.installing);
        // The download runs on the io thread and may already be done: then the button offers the install.
        screen.waitUntil(() -> fragment.downloading || fragment.installing);

        // With the subscription on, no ad is shown and the detail screen starts at once.
        Pref.INSTANCE.setSubscribed(true);
        // Adapter position 3 is add-on "3", as the ad row at index 2 shifts it down by one.
        row(3).performClick();
        assertNull(ads.pendingAction);
        assertEquals("3", ((Item) shadowOf(screen.activity()).getNextStartedActivity().getParcelableExtra(DetailActivity.EXTRA_ITEM)).itemId);
    }

    /**
     * Opens the options dialog through its menu item, taps one entry and idles so the new order or
     * filter is applied.
     */
    private void chooseOption(int entry) {
        screen.activity().onOptionsItemSelected(new RoboMenuItem(R.id.actionOptions));
        screen.activity().dialog.findViewById(entry).performClick();
        screen.idle();
    }

    @Test
    public void theOptionsSortWithAdRowsInTheListAndShowOnlyTheFavourites() throws Exception {
        openAddOns();

        chooseOption(R.id.tvSortDate);
        // Date sort lists the newest first, 11 down to 1, with the ad still at index 2.
        assertEquals(Arrays.asList("11", "10", "9", "8", "7", "6", "5", "4", "3", "2", "1"), shownIds());
        assertTrue(list.getItemsFilter().get(2) instanceof UnifiedNativeAd);
        chooseOption(R.id.tvSortId);
        assertEquals("11", shownIds().get(0));
        // Re-sorting does not turn load-more back on after the short last page.
        assertFalse(((ItemAdapter) rvAddOns.getAdapter()).getEnableLoadMore());

        chooseOption(R.id.tvFavorites);
        // No favourites yet, so the filtered list is empty and the no-data text shows.
        assertTrue(list.getItemsFilter().isEmpty());
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.tvNoData).getVisibility());

        // getItems holds no ad rows, so index 3 is add-on "4"; saving it as a favourite lets the
        // filter find it.
        Item stored = list.getItems().get(3).item;
        stored.isFavorite = true;
        list.getViewModel().getRepository().saveItem(stored);
        chooseOption(R.id.tvFavorites);
        assertEquals(Arrays.asList("4"), shownIds());
        // In favourites mode taking the heart away takes the row away.
        row(0).findViewById(R.id.imgAddOnsFavorite).performClick();
        // In favourites mode, taking the heart away takes the row away, leaving the list empty
        // again.
        assertTrue(list.getItemsFilter().isEmpty());
    }

    @Test
    public void anUnreachableServerOffersTheRetryDialogAndYesLoadsOnceItIsBack() throws Exception {
        // Waits for the home screen to finish loading while the server is still up, so only the
        // new list's request fails.
        app.home.PopularFragment home = (app.home.PopularFragment) screen.activity().getSupportFragmentManager()
                .findFragmentById(R.id.flContainer);
        screen.waitUntil(() -> !home.getAllItems().isEmpty());
        // The port is kept so the server restarts at the address the app already uses.
        int port = URI.create(System.getProperty("catalogue.base_url")).getPort();
        CatalogueServer.stop();
        list = (ListItemFragment) screen.open(ItemMenuType.MOD_PE);
        // The retry dialog shows once the request fails against the stopped server.
        screen.waitUntil(() -> DialogUtils.alertDialog != null && DialogUtils.alertDialog.isShowing());
        assertEquals(screen.activity().getString(R.string.failed_connect_title),
                ((TextView) DialogUtils.alertDialog.findViewById(R.id.tvTitle)).getText().toString());

        CatalogueServer.start(port);
        ConnectivityManager connectivity = (ConnectivityManager) screen.activity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network Wi-Fi transport before Yes is tapped.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        DialogUtils.alertDialog.findViewById(R.id.btnYes).performClick();
        screen.waitUntil(() -> list.getItems().size() == 3);

        // The mod list holds three items, 12 to 14, fewer than ten, so load-more stays off.
        assertEquals(Arrays.asList("12", "13", "14"), shownIds());
        assertFalse(((ItemAdapter) list.getView().<RecyclerView>findViewById(R.id.rvAddOns).getAdapter()).getEnableLoadMore());
    }
}
