/*
 * Mirrors each download percentage into two places: the item's notification, as text plus a
 * progress bar, and the fragment's on-screen download bar.
 */
package app.detail.action;

import android.widget.ProgressBar;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;

public final class DownloadProgressObserver implements Observer {
    public final DetailActivity activity;

    public DownloadProgressObserver(final DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        Integer progress = (Integer) obj;

        NotificationCompat.Builder builder = DetailActivity.getNotificationBuilder(activity);

        builder.setContentText(progress + "%");
        // The maximum is 100, so a value of 42 fills 42 percent of the bar; false keeps the bar
        // determinate.
        builder.setProgress(100, progress.intValue(), false);

        // Reusing the item id on every update makes each notify replace the previous notification
        // instead of adding a new one.
        int id = Integer.parseInt(activity.item.itemId);
        DetailActivity.getNotificationManager(activity).notify(id, DetailActivity.getNotificationBuilder(activity).build());

        // The bar on the screen shows the same percent.
        ProgressBar bar = (ProgressBar) activity.detailFragment.get().requireView().findViewById(R.id.progressBarDownload);
        bar.setProgress(progress);
    }
}
