/*
 * Opens ListItemActivity with a String ITEM_TYPE extra, the same form the detail screen sends, and
 * checks the list fragment in flListContainer. The catalogue server is started and stopped around
 * each test. Loading is not driven by a test scheduler here, so waitFor sleeps and idles the main
 * looper until rows or the empty text appear. One test shows that type 3 yields its three maps,
 * the maps title and a working back control. The other shows that type 7 ends with the empty text.
 */
package com.talberen.mcpecenter.mods.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.addons.ListItemFragment;
import app.di.component.AppModule;
import app.menu.ItemDownloadAction;
import catalogue.CatalogueServer;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The list activity that the detail screen's "view more" opens with the type as a String extra. */
@RunWith(RobolectricTestRunner.class)
public class ListItemActivityTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty(AppModule.BASE_URL_PROPERTY, CatalogueServer.start());
    }

    @After
    public void tearDown() {
        CatalogueServer.stop();
    }

    private ListItemActivity open(String type) {
        // The type is put in as a String, not an int, matching the intent from the detail screen's
        // related link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListItemActivity.class).putExtra("ITEM_TYPE", type);
        ActivityController<ListItemActivity> controller = Robolectric.buildActivity(ListItemActivity.class, intent).setup();
        return controller.get();
    }

    /** Runs the main thread until the first page is shown (or the empty text for none). */
    private static void waitFor(ListItemFragment list) throws InterruptedException {
        View noData = list.getView().findViewById(R.id.tvNoData);
        // Runs at most 500 rounds of 10 ms, about five seconds, and stops early once there are
        // rows or the empty text is visible. On timeout it returns quietly and leaves the asserts
        // to fail.
        for (int i = 0; i < 500 && list.getItems().isEmpty() && noData.getVisibility() != View.VISIBLE; i++) {
            // The sleep gives the real background request time to finish before the main-thread
            // work it queued is run.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theStringTypeReachesTheListAsAnInt() throws Exception {
        ListItemActivity activity = open("3");
        ListItemFragment list = (ListItemFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flListContainer);
        waitFor(list);

        // The fragment's argument is read as the int 3, so the activity converted the String extra
        // before handing it on.
        assertEquals(3, list.getArguments().getInt("ITEM_TYPE"));
        assertEquals(activity.getString(R.string.maps), ((TextView) activity.findViewById(R.id.tvListTitle)).getText().toString());
        assertEquals(3, list.getItems().size());
        for (ItemDownloadAction row : list.getItems()) {
            assertEquals("3", row.item.typeId);
        }
        activity.findViewById(R.id.tvBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTypeWithNoItemsShowsTheEmptyText() throws Exception {
        ListItemActivity activity = open("7");
        ListItemFragment list = (ListItemFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flListContainer);
        waitFor(list);

        // Type 7 has no items, so the filtered list is empty as well as the shown one.
        assertTrue(list.getItemsFilter().isEmpty());
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.tvNoData).getVisibility());
    }
}
