/*
 * Opens a fresh MainActivity before each test, against the catalogue server that is started once
 * for the class, and taps drawer rows by adapter position. It checks which fragment each row puts
 * into flContainer, the toolbar title it sets and, for list screens, the ITEM_TYPE argument.
 * Tapping the open row again must keep the same fragment. Separate tests cover the review row, the
 * policy dialog and the exit control.
 */
package com.talberen.mcpecenter.mods.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.utils.Pref;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.about.AboutFragment;
import app.addons.ListItemFragment;
import app.di.component.AppModule;
import app.home.PopularFragment;
import app.question.QuestionFragment;
import app.ui.guide.GuideTabsFragment;
import app.ui.manager.ManagerFragment;
import app.ui.submit.SubmitFragment;
import catalogue.CatalogueServer;
import ui.language.LanguageFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityDrawerTest {
    private MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(AppModule.BASE_URL_PROPERTY, CatalogueServer.start());
    }

    @AfterClass
    public static void stopServer() {
        CatalogueServer.stop();
    }

    @Before
    public void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the drawer row at a position, as a user does, and lets the screen change. */
    private void tap(int position) {
        RecyclerView rvMenu = main.findViewById(R.id.rvMenu);
        // Scrolling first makes the row laid out, so findViewHolderForAdapterPosition can return
        // its holder even for rows off screen; the idle lets that layout run.
        rvMenu.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rvMenu.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling after the click completes the fragment change and the title update before the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment screen() {
        return main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.tvTitleToolbar)).getText().toString();
    }

    @Test
    public void eachEntryOpensItsScreenAndSetsTheTitle() {
        // Each row lists the drawer position, the expected fragment class, the title string, and
        // the ITEM_TYPE argument or null. Position 4 opens type 5 and position 5 opens type 4.
        // Positions 7, 11 and 14 are not in the table; 11 and 14 are tested below. Home at 0 comes
        // last, so the test moves away from it and back.
        Object[][] entries = {
                {1, ListItemFragment.class, R.string.add_ons, 1}, {2, ListItemFragment.class, R.string.mod_pe, 2},
                {3, ListItemFragment.class, R.string.maps, 3}, {4, ListItemFragment.class, R.string.textures, 5},
                {5, ListItemFragment.class, R.string.skins, 4}, {6, ListItemFragment.class, R.string.seeds, 6},
                {8, ManagerFragment.class, R.string.manager, null}, {9, GuideTabsFragment.class, R.string.guide, null},
                {10, QuestionFragment.class, R.string.question, null}, {12, SubmitFragment.class, R.string.submit_your_work, null},
                {13, LanguageFragment.class, R.string.language, null}, {15, AboutFragment.class, R.string.about, null},
                {0, PopularFragment.class, R.string.home, null}};
        for (Object[] entry : entries) {
            tap((Integer) entry[0]);
            Fragment shown = screen();
            assertEquals(entry[1], shown.getClass());
            assertEquals(main.getString((Integer) entry[2]), title());
            if (entry[3] != null) {
                // Compares the boxed Integer from the table with the boxed int argument, so equal
                // type numbers pass.
                assertEquals(entry[3], shown.getArguments().getInt("ITEM_TYPE"));
            }
            // Tapping the open entry again keeps the same screen.
            tap((Integer) entry[0]);
            // The very same fragment instance must remain; an equal but new fragment would fail.
            assertSame(shown, screen());
        }
    }

    @Test
    public void reviewOpensTheStorePageOfThisApp() {
        tap(11);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.fxc.minecraftpe.mcpe.modmaster", intent.getDataString());
    }

    @Test
    public void thePolicyButtonSavesTheAcceptTime() {
        // Cleared first, so a value checked below can only have come from this tap.
        Pref.INSTANCE.setLastUpdate("");
        tap(14);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getText(R.string.policy_text).toString(), ((TextView) dialog.findViewById(R.id.tvContentMess)).getText().toString());
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertFalse(dialog.isShowing());
        // Only the shape of the saved time is checked, as digits in yyyy-MM-dd HH:mm:ss form,
        // since the time itself depends on when the test runs.
        assertTrue(Pref.INSTANCE.getLastUpdate().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void exitFinishes() {
        // The exit control finishes the activity directly, with no dialog.
        main.findViewById(R.id.tvExit).performClick();
        assertTrue(main.isFinishing());
    }
}
