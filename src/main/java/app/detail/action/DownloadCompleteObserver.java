package app.detail.action;

import android.widget.ProgressBar;

import app.ViewIds;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;

import e.f.b.a.f.a.t72;

import java.io.File;

public final class DownloadCompleteObserver<T> implements k.p.p_2 {
    public final DetailActivity activity;

    public DownloadCompleteObserver(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void a(Object obj) {
        File file = (File) obj;

        // This is set first, so a later close through ResultClickListener reports RESULT_OK.
        activity.downloaded = true;

        // The fragment may be gone. Every UI step checks both the holder and the fragment it
        // returns for null.
        l.a<DetailFragment> fragment = activity.detailFragment;
        if (fragment != null) {
            DetailFragment ref = fragment.get();
            if (ref != null) {
                ProgressBar bar = (ProgressBar) ref.findCachedView(ViewIds.progressBarDownload);
                t72.a(bar);
            }
        }

        activity.downloadedFile = file;

        l.a<DetailFragment> fragment2 = activity.detailFragment;
        if (fragment2 != null) {
            DetailFragment ref = fragment2.get();
            if (ref != null) {
                ref.setDownloadFinished(true);
            }
        }

        // The same id is used to cancel the progress notification and then repost it as complete.
        int id = Integer.parseInt(activity.getCurrentItem().id);

        DetailActivity.getNotificationManager(activity).cancel(id);

        k.i.d.g builder = DetailActivity.getNotificationBuilder(activity);

        builder.a(activity.getString(R.string.download_complete));

        // The zeros replace the 100-based progress values that DownloadProgressObserver left on
        // the shared builder.
        builder.a(0, 0, false);

        DetailActivity.getNotificationManager(activity).notify(id, DetailActivity.getNotificationBuilder(activity).a());
    }
}
