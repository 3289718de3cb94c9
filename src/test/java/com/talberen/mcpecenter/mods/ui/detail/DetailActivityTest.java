/*
 * Drives DetailActivity through DetailTestSupport, which starts the catalogue server, sends io
 * work to a TestScheduler and drains it with settle(). Each test takes a real item by type and
 * index from fromServer, opens the screen on it and checks what the fragment shows. The tests
 * cover related items and the view-more link, a download with its notification, progress and final
 * install label, downloads that fail, ad rows fed through NativeAdsManager's subject, and a
 * purchase made from another screen. Download notifications are looked up under the item's id
 * parsed as an int.
 */
package com.talberen.mcpecenter.mods.ui.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import ads.unified.NativeAdsManager;
import app.detail.action.DetailFragment;
import app.menu.ItemDownloadAction;
import app.model.catalog.Item;
import app.paths.StoragePaths;
import catalogue.CatalogueServer;
import com.android.billingclient.api.TestBilling;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.talberen.mcpecenter.mods.ui.list.ListItemActivity;
import io.reactivex.plugins.RxJavaPlugins;
import com.talberen.mcpecenter.mods.ui.subscription.SubscriptionActivity;
import com.talberen.mcpecenter.mods.utils.Pref;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest extends DetailTestSupport {

    /**
     * Notifications are read back under the item id as an int, so a non-numeric itemId would make
     * parseInt throw here.
     */
    private Notification notification(Item item) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(Integer.parseInt(item.itemId));
    }

    @Test
    public void showsTheItemWithRelatedItemsOfItsTypeAndOpensTheListOfTheType() {
        // Type 3 is the maps type in the drawer table; index 0 is Sky Island, the first item of
        // that type.
        Item map = fromServer(3, 0);
        DetailActivity activity = open(map);

        assertEquals(map.itemName, text(activity, R.id.tvTitle));
        assertEquals(map.description, text(activity, R.id.tvDescription));
        assertEquals(String.valueOf(map.downloadCount), text(activity, R.id.tvNumber));
        assertEquals(activity.getString(R.string.download), text(activity, R.id.btnDownload));
        int related = 0;
        // Only ItemDownloadAction rows are counted and checked; other row kinds, such as ad
        // objects, are skipped. The three related rows must all share type 3.
        for (Object row : activity.detailFragment.get().getItems()) {
            if (row instanceof ItemDownloadAction) {
                assertEquals("3", ((ItemDownloadAction) row).item.typeId);
                related++;
            }
        }
        assertEquals(3, related);

        // One click on the expand control must leave the description GONE.
        view(activity, R.id.ivViewMoreDescription).performClick();
        assertEquals(View.GONE, view(activity, R.id.tvDescription).getVisibility());
        view(activity, R.id.tvViewMoreRelated).performClick();
        // The related link must start ListItemActivity with the type as the String "3".
        // ListItemActivityTest checks that this String is read back as an int.
        Intent list = nextStarted();
        assertEquals(ListItemActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("3", list.getStringExtra("ITEM_TYPE"));
    }

    @Test
    public void downloadsTheFileWithProgressMarksItAndOffersTheInstall() throws Exception {
        Item mod = fromServer(2, 0);
        DetailActivity activity = open(mod);
        DetailFragment fragment = activity.detailFragment.get();

        view(activity, R.id.btnDownload).performClick();
        // Idling only the main looper starts the download without running the queued io work. The
        // screen can then be checked mid-way, with downloading set and the notification at 0%.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.downloading);
        assertEquals("0%", shadowOf(notification(mod)).getContentText());
        // A second click while the download runs must not start another download; it is held as
        // one pending action.
        view(activity, R.id.btnDownload).performClick();
        assertEquals(1, activity.pendingActions.size());
        // Running the io work now lets the download finish and its completion reach the views.
        settle();

        File saved = new File(StoragePaths.pamobilePath + "mods", "flying_cars.zip");
        // The saved file must equal the server's file byte for byte.
        assertArrayEquals(Files.readAllBytes(CatalogueServer.DATA_DIR.resolve("files/flying_cars.zip")), Files.readAllBytes(saved.toPath()));
        // The mod's script must also lie next to the archive, since the install later sends both
        // files.
        assertTrue(new File(StoragePaths.pamobilePath + "mods", "flying_cars.js").exists());
        assertEquals(100, ((ProgressBar) view(activity, R.id.progressBarDownload)).getProgress());
        assertEquals(View.GONE, view(activity, R.id.progressBarDownload).getVisibility());
        assertEquals(activity.getString(R.string.download_complete), shadowOf(notification(mod)).getContentText());
        assertEquals(activity.getString(R.string.install), text(activity, R.id.btnDownload));
        // The item must be recorded in the local database as downloaded.
        assertEquals(mod.itemId, activity.viewModel.getRepository().localDataSource.dao.getDownloaded(true).get(0).itemId);

        // Leaving the screen after a finished download must return RESULT_OK to the caller.
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aFailedDownloadLeavesNoFileAndSaysSo() {
        Item skin = fromServer(4, 0);
        // Nothing is expected to listen on port 1 of the loopback address, so the connection fails
        // before any bytes arrive.
        skin.fileUrl = "http://127.0.0.1:1/files/knight_skin.png";
        DetailActivity activity = open(skin);

        view(activity, R.id.btnDownload).performClick();
        settle();

        assertFalse(new File(StoragePaths.pamobilePath + "skins", "knight_skin.png").exists());
        assertEquals(activity.getString(R.string.failed), shadowOf(notification(skin)).getContentText());
        // The failure dialog is found as the latest dialog, and its message view is read by id.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvContentMess);
        assertEquals(activity.getString(R.string.download_failed), message.getText().toString());
        assertEquals(activity.getString(R.string.download), text(activity, R.id.btnDownload));
        assertFalse(activity.downloaded);

        // A server that answers "not found" fails the download the same way.
        Item missing = fromServer(4, 1);
        // Keeps the server part of the file URL and swaps the file name for one the server does
        // not have.
        missing.fileUrl = missing.fileUrl.substring(0, missing.fileUrl.lastIndexOf('/') + 1) + "no_such_skin.png";
        DetailActivity second = open(missing);
        view(second, R.id.btnDownload).performClick();
        settle();
        assertFalse(new File(StoragePaths.pamobilePath + "skins", "no_such_skin.png").exists());
        assertEquals(activity.getString(R.string.failed), shadowOf(notification(missing)).getContentText());
        assertFalse(second.downloaded);
    }

    /**
     * Counts the ad objects among the fragment's rows, so the totals before and after a new batch
     * can be compared.
     */
    private static int adRows(DetailFragment fragment) {
        int ads = 0;
        for (Object row : fragment.getItems()) {
            if (row instanceof UnifiedNativeAd) {
                ads++;
            }
        }
        return ads;
    }

    @Test
    public void aNewAdBatchReplacesTheAdRowsAndAClosedScreenTakesNoMoreBatches() {
        // Cleared so that the instance read after setup is the one this screen created and listens
        // to.
        NativeAdsManager.instance = null;
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.newIntent(app, fromServer(3, 0))).setup();
        settle();
        DetailFragment fragment = controller.get().detailFragment.get();
        NativeAdsManager ads = NativeAdsManager.instance;
        // Pushing the manager's own ads through adsSubject makes a batch arrive.
        ads.adsSubject.onNext(ads.ads);
        settle();
        int shown = adRows(fragment);
        assertTrue(shown > 0);

        // The ads are asked for again, as a purchase event that leaves them on does, and a batch comes.
        fragment.refreshAdVisibility();
        ads.adsSubject.onNext(ads.ads);
        settle();
        assertEquals(shown, adRows(fragment));

        // Once destroyed, the screen must have dropped its subscription, so no later batch reaches
        // the closed screen.
        controller.pause().stop().destroy();
        assertFalse(ads.adsSubject.hasObservers());
    }

    @Test
    public void buyingTheSubscriptionAfterADetailScreenClosedTakesTheAdsOffTheOpenOne() {
        // A first screen is opened and destroyed before the purchase, so the purchase event runs
        // while a closed screen has existed.
        ActivityController<DetailActivity> closed = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.newIntent(app, fromServer(3, 0))).setup();
        settle();
        closed.pause().stop().destroy();
        // An error no subscriber handles would crash the app.
        List<Throwable> crashes = new ArrayList<>();
        // Errors that no subscriber handles are collected in this list rather than thrown, so the
        // empty-list check below catches them.
        RxJavaPlugins.setErrorHandler(crashes::add);
        DetailActivity activity = open(fromServer(3, 1));

        view(activity, R.id.btRemoveAds).performClick();
        // The remove-ads button starts SubscriptionActivity, which is built from that same started
        // intent.
        SubscriptionActivity subscription = Robolectric.buildActivity(SubscriptionActivity.class, nextStarted()).setup().get();
        // TestBilling approves only the next purchase, and the reset after it keeps that approval
        // from reaching later tests.
        TestBilling.approveNextPurchase();
        subscription.findViewById(R.id.plan1).performClick();
        subscription.findViewById(R.id.btnBuy).performClick();
        settle();
        TestBilling.reset();

        // The open screen must hide both ad views, empty the native ad container and keep only
        // ItemDownloadAction rows.
        assertEquals(Collections.emptyList(), crashes);
        assertTrue(Pref.INSTANCE.isPremium());
        assertEquals(View.GONE, view(activity, R.id.btRemoveAds).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.adView).getVisibility());
        assertEquals(0, ((ViewGroup) view(activity, R.id.flAdNative)).getChildCount());
        for (Object row : activity.detailFragment.get().getItems()) {
            assertTrue(row instanceof ItemDownloadAction);
        }
    }
}
