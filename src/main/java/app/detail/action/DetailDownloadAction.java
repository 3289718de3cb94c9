/*
 * Starts the detail screen's download or import. The download path marks the fragment busy, shows
 * the bar, and posts a 0% notification under the item's id. It then starts the download into the
 * type's folder through the view model, whose consumers take the progress, result and error. For a
 * zipped mod a second download fetches its script. The import path cancels that notification and
 * hands the item to ModImporter according to its typeId.
 */
package app.detail.action;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Button;

import androidx.core.app.NotificationCompat;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;

import java.io.File;

import app.base.action.ItemAction;
import app.billing.subscription.FileUtils;
import app.billing.subscription.ModImporter;
import app.extensions.ExtensionsKt;
import app.model.catalog.Item;
import app.paths.StoragePaths;

/**
 * The action of the detail screen's button, run through PendingAction. With download false it
 * downloads the item's file into games/pamobile/<type folder>/, with the percent in the bar and in
 * a notification; the view model's observers in DetailActivity finish the job. With download true
 * the file is already there and ModImporter imports it into the game for its type.
 * (It does the job of DetailItemAction.kt, which stays out of the build.)
 */
public final class DetailDownloadAction implements ItemAction {
    /**
     * The same id names the channel and the notifications built on it, so the two must match.
     */
    public static final String CHANNEL_ID = "10001";

    public final DetailActivity activity;
    public final boolean download;

    /**
     * With download true the file is expected on disk already and run() imports it instead.
     */
    public DetailDownloadAction(DetailActivity activity, boolean download) {
        this.activity = activity;
        this.download = download;
    }

    /** The folder of a type under games/pamobile; typeIds "1" to "6". */
    public static String typeFolder(String typeId) {
        switch (typeId) {
            case "1": return "addons";
            case "2": return "mods";
            case "3": return "maps";
            case "4": return "skins";
            case "5": return "resources";
            case "6": return "seeds";
            // An unknown typeId gives "", and new File(parent, "") then stands for the pamobile
            // folder itself.
            default: return "";
        }
    }

    @Override
    public void run() {
        Item item = activity.item;
        // The numeric itemId doubles as the notification id, so the import path cancels the
        // notification that the download posted. A non-numeric id throws before anything else is
        // done.
        int notificationId = Integer.parseInt(item.itemId);
        if (download) {
            if (activity.notificationShown) {
                activity.notificationManager.cancel(notificationId);
            }
            switch (item.typeId) {
                case "1": ModImporter.INSTANCE.importAddOns(activity, item); break;
                case "2": ModImporter.INSTANCE.selectTool(activity, item); break;
                // Maps and seeds share the map import, and an unknown typeId does nothing.
                case "3": case "6": ModImporter.INSTANCE.importMap(activity, item); break;
                case "4": ModImporter.INSTANCE.importSkin(activity, item); break;
                case "5": ModImporter.INSTANCE.importTexture(activity, item); break;
                default: break;
            }
            return;
        }

        DetailFragment fragment = activity.detailFragment.get();
        fragment.downloading = true;
        ExtensionsKt.show(fragment.requireView().findViewById(R.id.progressBarDownload));
        ((Button) fragment.requireView().findViewById(R.id.btnDownload)).setText(R.string.misc_download_message);

        // The manager is kept on the activity so the later import path can cancel the
        // notification.
        activity.notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. On older versions the builder's channel id
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    activity.getString(R.string.detail_channel), NotificationManager.IMPORTANCE_LOW));
        }
        activity.notificationBuilder = new NotificationCompat.Builder(activity, CHANNEL_ID)
                .setContentTitle(activity.getString(R.string.app_name))
                .setContentText("0%")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        activity.notificationManager.notify(notificationId, activity.notificationBuilder.build());

        File folder = new File(StoragePaths.pamobilePath, typeFolder(item.typeId));
        // The result of mkdirs is ignored, because an existing folder is fine.
        folder.mkdirs();
        File file = new File(folder, FileUtils.getFileName(item.fileUrl));
        DetailViewModel viewModel = activity.viewModel;
        // The download runs on the io scheduler and is observed on main. Every emission goes to
        // ProgressForwarder, and only those that pass HasFileFilter are mapped and handed to
        // SavedFileConsumer. An error goes to ErrorPathConsumer together with the target file.
        viewModel.addDisposable(viewModel.getRepository().downloadFile(item.fileUrl, file)
                .subscribeOn(viewModel.getSchedulerProvider().ioScheduler())
                .observeOn(viewModel.getSchedulerProvider().mainScheduler())
                .doOnNext(new ProgressForwarder(viewModel))
                .filter(HasFileFilter.INSTANCE)
                .map(FileExtractor.INSTANCE)
                .subscribe(new SavedFileConsumer(viewModel, item), new ErrorPathConsumer(viewModel, file)));

        // A zipped mod comes with its script, "<url without .zip>.js", saved next to it.
        if ("2".equals(item.typeId) && file.getName().endsWith(".zip")) {
            String scriptUrl = item.fileUrl.substring(0, item.fileUrl.lastIndexOf('.')) + ".js";
            // The script download runs alongside the main one and reports no progress. Its result
            // is dropped and only its error is logged.
            viewModel.addDisposable(viewModel.getRepository().downloadFile(scriptUrl, new File(folder, FileUtils.getFileName(scriptUrl)))
                    .subscribeOn(viewModel.getSchedulerProvider().ioScheduler())
                    .observeOn(viewModel.getSchedulerProvider().mainScheduler())
                    .subscribe(script -> { }, ErrorLogConsumer.INSTANCE));
        }
    }
}
