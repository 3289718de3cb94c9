/*
 * Drives the search screen inside MainActivity: setUp taps the toolbar search icon and keeps the
 * SearchFragment the activity creates. submit types a keyword into the SearchView and keeps
 * scrolling to the end until the expected number of item rows arrive, which also pulls in later
 * pages; ids reads the item rows and skips ad rows. The rule installs one native ad, so result
 * lists hold an ad row. The tests cover paging, row actions, closing search, and how purchase
 * events posted on EventBus remove ads, including while the fragment's view is detached.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import app.addons.ItemAdapter;
import app.billing.subscription.EventBus;
import app.events.PurchaseEvent;
import app.home.PopularFragment;
import app.menu.ItemDownloadAction;
import app.model.catalog.Item;
import app.ui.MainScreenDriver;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search from the main screen's toolbar against the catalogue server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    /**
     * Passing one ad makes the rule install it as a loaded native ad before the screen starts, so
     * result lists get an ad row mixed in among the items.
     */
    @Rule
    public final MainScreenDriver screen = new MainScreenDriver(new UnifiedNativeAd("Ad", "", "Open", null, null, null, null));
    private MainActivity activity;
    private SearchFragment search;

    @Before
    public void setUp() throws Exception {
        activity = screen.activity();
        // Tapping the icon creates the search fragment; idle lets that transaction run before
        // searchFragment is read.
        activity.findViewById(R.id.imgSearch).performClick();
        screen.idle();
        search = activity.searchFragment;
    }

    /**
     * Returns the item ids once exactly the expected number of item rows are shown; when 0 is
     * expected it also waits for the no-data text, because an empty list alone does not prove the
     * search has finished.
     */
    private List<String> submit(String keyword, int expected) throws Exception {
        ((SearchView) activity.searchMenuItem.getActionView()).setQuery(keyword, true);
        RecyclerView rvSearch = search.getView().findViewById(R.id.rvSearch);
        // Scrolling to the end shows the footer, which asks for the next page.
        screen.waitUntil(() -> {
            // Math.max keeps the position at 0 while the adapter is still empty.
            rvSearch.scrollToPosition(Math.max(0, rvSearch.getAdapter().getItemCount() - 1));
            return ids().size() == expected
                    && (expected > 0 || search.getView().findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        });
        return ids();
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        // The display list holds both item rows and ad rows; only ItemDownloadAction rows give an
        // id, so the counts ignore ads.
        for (Object row : search.getDisplayList()) {
            if (row instanceof ItemDownloadAction) {
                ids.add(((ItemDownloadAction) row).item.itemId);
            }
        }
        return ids;
    }

    private View row(int position) {
        RecyclerView rvSearch = search.getView().findViewById(R.id.rvSearch);
        // The row must be scrolled into view and laid out before a view holder exists for it;
        // without that, findViewHolderForAdapterPosition finds none.
        rvSearch.scrollToPosition(position);
        screen.layout();
        return rvSearch.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void keywordsListTheirItemsPageByTenAndANewKeywordStartsAgain() throws Exception {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.searchToolbar).getVisibility());
        // The search fragment takes the place of whatever was in the main container.
        assertEquals(search, activity.getSupportFragmentManager().findFragmentById(R.id.flContainer));

        // Results come in server order, for Island the ids 15 and 24; the next keyword replaces
        // them rather than adding to them.
        assertEquals(Arrays.asList("15", "24"), submit("Island", 2));
        assertEquals(Arrays.asList("1", "11"), submit("Castle", 2));
        // 15 names hold an "e": the footer brings page 2, which is short, so load-more stops.
        assertEquals(15, submit("e", 15).size());
        ItemAdapter adapter = (ItemAdapter) search.getView().<RecyclerView>findViewById(R.id.rvSearch).getAdapter();
        assertFalse(adapter.getEnableLoadMore());
        // A new keyword turns load-more on again: all 20 names with an "s" arrive.
        assertEquals(20, submit("s", 20).size());
        // A keyword that matches nothing ends with an empty list and the no-data text shown.
        assertTrue(submit("zzz", 0).isEmpty());
        assertEquals(View.VISIBLE, search.getView().findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void aResultRowKeepsItsFavouriteByIdSharesAndOpensTheDetailScreen() throws Exception {
        submit("Island", 2);

        // Row 0 is the map "Sky Island", row 1 the seed "Mushroom Island Seed".
        row(0).findViewById(R.id.imgMapsFavorite).performClick();
        // The click saves the item in the repository the view model uses, so the favourite is
        // found there by its id, 15.
        List<Item> favorites = search.getViewModel().getRepository().getFavorites();
        assertEquals(1, favorites.size());
        assertEquals("15", favorites.get(0).itemId);

        row(1).findViewById(R.id.imgAddOnsShare).performClick();
        // The share button starts a chooser; the intent inside it carries the app's store link as
        // text.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.fxc.minecraftpe.mcpe.modmaster",
                send.getStringExtra(Intent.EXTRA_TEXT));

        row(1).performClick();
        // idle lets the click's work finish before the started activity is read.
        screen.idle();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the opened item, id 24, as a parcelable extra.
        assertEquals("24", ((Item) detail.getParcelableExtra(DetailActivity.EXTRA_ITEM)).itemId);

        // Back from the detail screen with a change, the opened row is drawn again.
        List<Integer> changed = new ArrayList<>();
        // Recording each onItemRangeChanged call shows which row the result redraws.
        search.getView().<RecyclerView>findViewById(R.id.rvSearch).getAdapter().registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        changed.add(positionStart);
                    }
                });
        // Delivering RESULT_OK with code 1001 straight to the fragment must cause one change, at
        // position 1, the row opened last.
        search.onActivityResult(1001, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(1), changed);
    }

    @Test
    public void aPurchaseWhileTheSearchViewIsGoneChangesNothingAndTheNextViewTakesItsEvents() throws Exception {
        submit("e", 15);
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver go to this handler instead of crashing, so the test can
        // assert none happened; reset in finally restores the default for later tests.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Detaching destroys the fragment's view but keeps the fragment, so a purchase posted
            // now must not fail on the missing view.
            activity.getSupportFragmentManager().beginTransaction().detach(search).commitNow();
            EventBus.post(new PurchaseEvent());
            screen.idle();
            assertTrue(crashes.isEmpty());

            activity.getSupportFragmentManager().beginTransaction().attach(search).commitNow();
            // After reattaching, the new view has to take the events; posting on every round
            // covers a subscription that starts after the first post, and the wait ends once row 2
            // is no longer an ad.
            screen.waitUntil(() -> {
                EventBus.post(new PurchaseEvent());
                return !(search.getDisplayList().get(2) instanceof UnifiedNativeAd);
            });
            assertTrue(crashes.isEmpty());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aPurchaseTakesTheAdRowsAwayAndClosingSearchGoesBack() throws Exception {
        submit("e", 15);
        // With one ad installed, the third row of these results is the ad.
        assertTrue(search.getDisplayList().get(2) instanceof UnifiedNativeAd);

        EventBus.post(new PurchaseEvent());
        screen.idle();
        // After the purchase, every remaining row is an item row.
        for (Object row : search.getDisplayList()) {
            assertTrue(row instanceof ItemDownloadAction);
        }

        // Collapsing the search action view closes search: the fragment reference is cleared and
        // the popular screen is back in the container.
        activity.searchMenuItem.collapseActionView();
        screen.idle();
        assertNull(activity.searchFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof PopularFragment);
    }
}
