/*
 * Sets the base-URL property before the splash screen starts, then follows the intent the splash
 * screen itself starts into MainActivity, so the main screen opens as it would from the launcher.
 * It prints plain text on standard output: the server URL, the toolbar title, the drawer titles
 * with a dashed line for entries without a title, and the visible texts of the first home rows.
 * The server is stopped in a finally block, so a failed wait still shuts it down.
 */
package com.talberen.mcpecenter.mods;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;
import com.talberen.mcpecenter.mods.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.component.AppModule;
import app.menu.ItemMenu;
import catalogue.CatalogueServer;

/**
 * The start command (not a test: its name does not end in Test): starts the catalogue stand-in,
 * runs the launcher activity under Robolectric with the app's own Application, waits through the
 * splash countdown to the main screen and prints what it shows. On Linux x86-64, where Robolectric's
 * native graphics library loads, it also saves a screenshot as target/main-screen.png.
 *   mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(StartApp.Runner.class)
public class StartApp {
    /**
     * Decided once, when the class loads, from the JVM's os.name and os.arch; both the runner and
     * the test read it, so the graphics mode and the screenshot step always agree.
     */
    static final boolean SCREENSHOT = System.getProperty("os.name").startsWith("Linux")
            && (System.getProperty("os.arch").equals("amd64") || System.getProperty("os.arch").equals("x86_64"));

    /** Turns on native graphics where its library exists, before Robolectric reads its settings. */
    public static class Runner extends RobolectricTestRunner {
        static {
            // A static initializer runs when the Runner class loads, so the property is set before
            // the superclass constructor runs.
            if (SCREENSHOT) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    @Test
    public void start() throws Exception {
        String baseUrl = CatalogueServer.start();
        // Must be set before the splash screen starts, so the app's API service uses this server.
        System.setProperty(AppModule.BASE_URL_PROPERTY, baseUrl);
        try {
            System.out.println("Catalogue server: " + baseUrl);
            // setup takes the splash activity through create, start and resume.
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent next = null;
            // Advances the main looper's clock one second at a time, for at most 30 seconds, so
            // the splash countdown's delayed work runs; the loop stops at the first started
            // activity.
            for (int second = 1; next == null && second <= 30; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                throw new AssertionError("The splash screen did not open the main screen");
            }
            // Building MainActivity with the splash screen's intent passes on whatever extras the
            // splash screen set.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // The home rows come from the server asynchronously, so the list is awaited before
            // anything is printed.
            RecyclerView list = waitForList(main);

            System.out.println("Toolbar title: " + ((TextView) main.findViewById(R.id.tvTitleToolbar)).getText());
            System.out.println("Drawer:");
            for (ItemMenu entry : main.menuItems) {
                System.out.println(entry.title == null ? "  ----" : "  " + main.getString(entry.title));
            }
            System.out.println("Home screen (" + list.getAdapter().getItemCount() + " rows), first rows:");
            // Only rows already laid out as children are printed, at most five, so fewer can
            // appear than the adapter holds.
            for (int i = 0; i < Math.min(5, list.getChildCount()); i++) {
                List<String> texts = new ArrayList<>();
                collectTexts(list.getChildAt(i), texts);
                System.out.println("  " + String.join(" | ", texts));
            }
            if (SCREENSHOT) {
                View screen = main.getWindow().getDecorView();
                // The bitmap takes the decor view's laid-out size, and drawing the view onto a
                // canvas over it renders the whole window.
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(bitmap));
                File file = new File("target", "main-screen.png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality value 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screenshot: " + file.getAbsolutePath());
            }
        } finally {
            // In finally so that a failed wait or assertion does not leave the server running.
            CatalogueServer.stop();
        }
    }

    /** Runs the main looper until the home screen's list has rows from the server (at most 20 s). */
    public static RecyclerView waitForList(MainActivity main) throws InterruptedException {
        // 400 rounds with a 50 ms sleep each give the 20 seconds; each round first runs pending
        // main-thread work, then checks.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
            // In early rounds the fragment or its view may not exist yet, so both are checked
            // before searching for a list.
            RecyclerView list = home == null || home.getView() == null ? null : findList(home.getView());
            // An adapter with no rows means the server's data has not arrived yet.
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                return list;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("The home screen shows no items");
    }

    /**
     * Depth-first search in child order: returns the view itself if it is a RecyclerView, else the
     * first one found below it, or null.
     */
    static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void collectTexts(View view, List<String> texts) {
        // Visibility is checked only on the TextView itself, so visible text inside a hidden
        // container is still collected; other views recurse through their children in order, so
        // texts come in layout order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
