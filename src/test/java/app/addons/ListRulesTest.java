/*
 * Checks the rules the lists rest on without the full screen: the two comparators, where both
 * fragments insert ad rows, and how the list and search view models count pages against the local
 * catalogue server. The page tests build the app's component pointed at that server and drive the
 * model's request directly, waiting for each answer on the main looper.
 */
package app.addons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.di.component.AppComponent;
import app.di.component.AppModule;
import app.home.PopularFragment;
import app.item.repository.ItemRepository;
import app.menu.ItemDownloadAction;
import app.model.catalog.Item;
import app.schedulers.AppSchedulers;
import app.search.SearchViewModel;
import app.search.SearchViewModelFactory;
import catalogue.CatalogueServer;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.talberen.mcpecenter.mods.BaseApplication;
import com.talberen.mcpecenter.mods.utils.Pref;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the lists rest on: sort orders, where the ad rows go, and how the pages are counted. */
@RunWith(RobolectricTestRunner.class)
public class ListRulesTest {

    /**
     * Sets only id, creation time and download count, the fields these tests vary.
     */
    private static ItemDownloadAction row(String id, String createTime, long downloads) {
        Item item = new Item();
        item.itemId = id;
        item.createTime = createTime;
        item.downloadCount = downloads;
        return new ItemDownloadAction(item);
    }

    private static List<String> ids(List<?> rows) {
        List<String> ids = new ArrayList<>();
        for (Object row : rows) {
            ids.add(row instanceof ItemDownloadAction ? ((ItemDownloadAction) row).item.itemId : "ad");
        }
        return ids;
    }

    @Test
    public void theDateSortPutsTheNewestFirstAndAnUnreadableDateLastTheIdSortTheMostDownloaded() {
        List<ItemDownloadAction> rows = new ArrayList<>(Arrays.asList(row("a", "2020-01-01 10:00:00", 5),
                row("b", "not a date", 9), row("c", "2021-06-01 10:00:00", 1)));

        // Date sort: c (2021) before a (2020), with b's unreadable date placed last.
        Collections.sort(rows, new ItemDateComparator<>());
        assertEquals(Arrays.asList("c", "a", "b"), ids(rows));
        // Download-count sort, most first: b (9), a (5), c (1).
        Collections.sort(rows, new ItemDownloadCountComparator<>());
        assertEquals(Arrays.asList("b", "a", "c"), ids(rows));
    }

    @Test
    public void adRowsGoAtTwoThenEveryThirdIndexAndNotForSubscribers() {
        UnifiedNativeAd first = new UnifiedNativeAd("1", "", "", null, null, null, null);
        UnifiedNativeAd second = new UnifiedNativeAd("2", "", "", null, null, null, null);
        // Two ads in the shared static list; the expected result reuses them in turn: first at
        // index 2, second at 5, first again at 8.
        BaseApplication.nativeAds = new ArrayList<>(Arrays.asList(first, second));
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            rows.add(row(String.valueOf(i), "", 0));
        }

        List<Object> list = new ArrayList<>(new ListItemFragment().insertNativeAds(rows));
        List<Object> home = new ArrayList<>(new PopularFragment().insertNativeAds(rows));
        // Ten items become fifteen entries: an ad after every second item, including after the
        // last pair.
        assertEquals(Arrays.asList("0", "1", "ad", "2", "3", "ad", "4", "5", "ad", "6", "7", "ad", "8", "9", "ad"), ids(list));
        assertEquals(ids(list), ids(home));
        assertSame(first, list.get(2));
        assertSame(second, list.get(5));
        assertSame(first, home.get(8));

        // With the subscription on, both fragments return the ten rows with no ads.
        Pref.INSTANCE.setSubscribed(true);
        assertEquals(10, new ListItemFragment().insertNativeAds(rows).size());
        assertEquals(10, new PopularFragment().insertNativeAds(rows).size());
    }

    /** Runs the main thread until the model's request has its answer. */
    private static void awaitAnswer(ListItemViewModel list) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper so posted
        // values arrive; it stops once loading is reported as false.
        for (int i = 0; i < 500 && list.loadingLiveData.getValue() != Boolean.FALSE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFailedPageIsAskedForAgainAndANewKeywordStartsAtPageOne() throws Exception {
        int port = URI.create(CatalogueServer.start()).getPort();
        // The base-url property is set before the component is built so its repository talks to
        // this server.
        System.setProperty(AppModule.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        AppComponent component = (AppComponent) AppComponent.builder().application(RuntimeEnvironment.getApplication()).build();
        ItemRepository repository = component.repositoryProvider.get();
        ListItemViewModel list = (ListItemViewModel) new ListItemViewModelFactory(() -> repository, AppSchedulers::new).get();
        // false asks for page one from scratch; true then asks for the next page.
        list.requestListItemOnInternet(1, false);
        awaitAnswer(list);
        list.requestListItemOnInternet(1, true);
        awaitAnswer(list);
        // After pages one and two load, page holds 3, the next page to ask for.
        assertEquals(3, list.page);

        CatalogueServer.stop();
        list.requestListItemOnInternet(1, true);
        awaitAnswer(list);
        // A failed load-more leaves page at 3, so the same page is requested next time.
        assertEquals("3 is asked for again", 3, list.page);
        list.requestListItemOnInternet(1, false);
        // A fresh request resets the count: page is already 2 when the call returns, with page one
        // under way.
        assertEquals(2, list.page);

        SearchViewModel search = (SearchViewModel) new SearchViewModelFactory(() -> repository, AppSchedulers::new).get();
        search.searchItem("a");
        search.searchItem("a");
        // Repeating the keyword "a" advances the page as a load-more does.
        assertEquals(3, search.page);
        search.searchItem("s");
        // A new keyword starts again from page one, so page becomes 2, and the keyword is
        // remembered.
        assertEquals(2, search.page);
        assertEquals("s", search.oldKeyWord);
    }
}
