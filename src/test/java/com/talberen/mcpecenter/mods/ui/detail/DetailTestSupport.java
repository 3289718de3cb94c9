package com.talberen.mcpecenter.mods.ui.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.detail.action.DetailFragment;
import app.di.component.AppModule;
import app.model.catalog.Item;
import app.paths.StoragePaths;
import catalogue.CatalogueServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Runs the detail screen of the app against the catalogue stand-in, with the io work under the test's control. */
abstract class DetailTestSupport {
    final TestScheduler io = new TestScheduler();
    Application app;
    /** The shared storage root the app writes under (games/pamobile/...). */
    File root;

    @Before
    public void startServer() throws Exception {
        System.setProperty(AppModule.BASE_URL_PROPERTY, CatalogueServer.start());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        app = RuntimeEnvironment.getApplication();
        // StoragePaths keeps the folder of the first test that loaded it; this test's storage is made that folder.
        root = new File(StoragePaths.gamesPath).getParentFile();
        if (root.exists()) {
            try (Stream<java.nio.file.Path> paths = Files.walk(root.toPath())) {
                paths.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
        root.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
    }

    @After
    public void stopServer() {
        RxJavaPlugins.reset();
        CatalogueServer.stop();
    }

    /** Runs the pending io work and main-thread messages until both are done. */
    void settle() {
        for (int i = 0; i < 10; i++) {
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Item fromServer(int type, int index) {
        return new AppModule().provideApiService().getItemByType(10, 1, type).blockingGet().items.get(index);
    }

    DetailActivity open(Item item) {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, DetailActivity.newIntent(app, item)).setup().get();
        settle();
        return activity;
    }

    static View view(DetailActivity activity, int id) {
        DetailFragment fragment = activity.detailFragment.get();
        return fragment.requireView().findViewById(id);
    }

    static String text(DetailActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** Clicks a view of the dialog shown last and runs what follows. */
    void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        settle();
    }

    /** The item's file as the server has it, put where a finished download leaves it. */
    File placeDownload(String folder, String name) throws Exception {
        File file = new File(StoragePaths.pamobilePath + folder, name);
        file.getParentFile().mkdirs();
        Files.copy(CatalogueServer.DATA_DIR.resolve("files").resolve(name), file.toPath());
        return file;
    }

    /** Installs a host program with a launcher activity. */
    void install(String packageName, int versionCode) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }
}
