/*
 * Reacts to a finished download. It marks the activity as downloaded, hides the fragment's
 * download bar, stores the file on the activity, switches the fragment into its installing state,
 * and replaces the item's progress notification with a download-complete one. The fragment steps
 * are skipped when the lazy holder or its fragment is null. The notification steps always run.
 */
package app.detail.action;

import android.widget.ProgressBar;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;

import app.extensions.ExtensionsKt;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;

import dagger.Lazy;

import java.io.File;

public final class DownloadCompleteObserver implements Observer {
    public final DetailActivity activity;

    public DownloadCompleteObserver(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void onChanged(Object obj) {
        File file = (File) obj;

        activity.downloaded = true;

        Lazy<DetailFragment> fragment = activity.detailFragment;
        if (fragment != null) {
            DetailFragment ref = fragment.get();
            if (ref != null) {
                ProgressBar bar = (ProgressBar) ref.requireView().findViewById(R.id.progressBarDownload);
                ExtensionsKt.hide(bar);
            }
        }

        activity.downloadedFile = file;

        Lazy<DetailFragment> fragment2 = activity.detailFragment;
        if (fragment2 != null) {
            DetailFragment ref = fragment2.get();
            if (ref != null) {
                ref.setInstalling(true);
            }
        }

        // The item id doubles as the notification id, so it must parse as an int; otherwise
        // parseInt throws NumberFormatException and the notification is left as it was.
        int id = Integer.parseInt(activity.item.itemId);

        DetailActivity.getNotificationManager(activity).cancel(id);

        NotificationCompat.Builder builder = DetailActivity.getNotificationBuilder(activity);

        builder.setContentText(activity.getString(R.string.download_complete));

        builder.setProgress(0, 0, false);

        DetailActivity.getNotificationManager(activity).notify(id, DetailActivity.getNotificationBuilder(activity).build());
    }
}
