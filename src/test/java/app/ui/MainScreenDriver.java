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
import com.talberen.mcpecenter.mods.ui.main.MainActivity;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the main screen against the catalogue server stand-in and taps its drawer entries. */
public final class MainScreenDriver {
    public final ActivityController<MainActivity> controller;

    public MainScreenDriver() throws Exception {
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

    public void close() {
        CatalogueServer.stop();
    }
}
