package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.di.component.AppModule;
import app.menu.ItemMenuType;
import catalogue.CatalogueServer;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.talberen.mcpecenter.mods.BaseApplication;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * A rule that starts the main screen against the catalogue server stand-in before each test, and
 * stops the server after it; it taps the screen's drawer entries.
 */
public final class MainScreenDriver extends ExternalResource {
    private final UnifiedNativeAd[] ads;
    public ActivityController<MainActivity> controller;

    /** Any ads given stand for the native ads that the app has loaded when the screen starts. */
    public MainScreenDriver(UnifiedNativeAd... ads) {
        this.ads = ads;
    }

    @Override
    protected void before() throws Exception {
        if (ads.length > 0) {
            BaseApplication.nativeAds = new ArrayList<>(Arrays.asList(ads));
        }
        System.setProperty(AppModule.BASE_URL_PROPERTY, CatalogueServer.start());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The activity shown now; a recreated screen is a new instance. */
    public MainActivity activity() {
        return controller.get();
    }

    /** Lays the whole window out, as a frame would. */
    public void layout() {
        View root = activity().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The drawer row of this entry, laid out as shown. */
    public View drawerRow(ItemMenuType type) {
        layout();
        RecyclerView rvMenu = activity().findViewById(R.id.rvMenu);
        for (int i = 0; i < activity().menuItems.size(); i++) {
            if (activity().menuItems.get(i).itemMenuType == type) {
                return rvMenu.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no drawer entry " + type);
    }

    /** Taps the drawer entry and returns the screen it shows. */
    public Fragment open(ItemMenuType type) {
        drawerRow(type).performClick();
        idle();
        return activity().getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        layout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (work on the io scheduler may come first). */
    public void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
    @Override
    protected void after() {
        CatalogueServer.stop();
    }
}
