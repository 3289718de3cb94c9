/*
 * Robolectric tests of the splash screen's hand-off to the main screen, run against the local
 * catalogue server that is started once for the class. Each test builds the splash, moves fake
 * main-looper time on one second at a time through tick(), and checks which activity was started.
 * The first test then builds MainActivity from that intent and checks its home list. The second
 * follows the countdown to its end.
 */
package com.talberen.mcpecenter.mods.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.StartApp;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.manager.InterstitialAdManager;
import app.di.component.AppModule;
import app.home.PopularFragment;
import catalogue.CatalogueServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(AppModule.BASE_URL_PROPERTY, CatalogueServer.start());
    }

    @AfterClass
    public static void stopServer() {
        CatalogueServer.stop();
    }

    /**
     * Moves the main looper's fake clock on by one second and runs whatever falls due. It then
     * returns the next activity the application started, or null if there is none; each started
     * intent is handed out only once.
     */
    private static Intent tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void splashOpensTheMainScreenWithTheHomeList() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The interstitial loads at once, so the first tick goes on.
        Intent next = tick();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = StartApp.waitForList(main);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof PopularFragment);
        // A non-empty list depends on the items the catalogue server answers with.
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void withoutAnAdTheSplashWaitsForTheLastTick() {
        // No interstitial to wait for: the countdown runs out instead.
        InterstitialAdManager.getInstance().interstitialAd = null;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(tick());
        assertTrue(!splash.get().countdownFinished);
        Intent next = null;
        // Second 1 was the tick above, so this loop allows up to 29 more ticks, 30 fake seconds in
        // all, and stops at the first tick that starts an activity.
        for (int second = 2; next == null && second <= 30; second++) {
            next = tick();
        }
        assertNotNull(next);
        assertTrue(splash.get().countdownFinished);
        assertTrue(splash.get().countdownDisposable.isDisposed());
    }
}
