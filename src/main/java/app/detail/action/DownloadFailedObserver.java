/*
 * Handles a failed download, given the path of the partial file. It deletes that file if it exists
 * and looks up the fragment's download bar. It then hands the failed text to the notification
 * builder and posts the item's notification again. Finally it shows a confirm dialog with the
 * download-failed message. The bar lookup and the dialog are skipped when no fragment is
 * available, while the file and notification steps run regardless.
 */
package app.detail.action;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import app.ViewIds;
import app.billing.ConfirmClickListener;
import app.billing.DialogBuilders;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;

import e.f.b.a.f.a.t72;

import java.io.File;

public final class DownloadFailedObserver<T> implements k.p.p_2 {
    public final DetailActivity activity;

    public DownloadFailedObserver(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void a(Object obj) {
        // The observed value must be the file path as a String; any other type fails here with
        // ClassCastException.
        File file = new File((String) obj);
        if (file.exists()) {
            file.delete();
        }

        l.a<DetailFragment> fragment = activity.detailFragment;
        if (fragment != null) {
            DetailFragment ref = fragment.get();
            if (ref != null) {
                ProgressBar bar = (ProgressBar) ref.findCachedView(ViewIds.progressBarDownload);
                t72.a(bar);
            }
        }

        k.i.d.g builder = DetailActivity.getNotificationBuilder(activity);

        String string = activity.getString(R.string.failed);

        builder.a(string);

        builder.a(0, 0, false);

        // The current item's id is parsed as the notification id, which throws
        // NumberFormatException if it is not numeric.
        DetailActivity.getNotificationManager(activity).notify(Integer.parseInt(activity.getCurrentItem().id), DetailActivity.getNotificationBuilder(activity).a());

        l.a<DetailFragment> fragment2 = activity.detailFragment;
        final DetailFragment ref = fragment2 != null ? fragment2.get() : null;

        if (ref != null) {
            final DetailActivity detailActivity = ref.detailActivity;

            String string2 = ref.getString(R.string.download_failed);

            // The dialog body is inflated with no parent view, and its yes button uses the shared
            // ConfirmClickListener instance.
            View inflate = detailActivity.getLayoutInflater().inflate(R.layout.dialog_confirm, null);

            TextView textView = (TextView) inflate.findViewById(R.id.tvContentMess);
            TextView textView2 = (TextView) inflate.findViewById(R.id.btnYes);

            textView.setText(string2);

            textView2.setOnClickListener(ConfirmClickListener.INSTANCE);

            k.b.k.g.a builder2 = DialogBuilders.createBuilder(detailActivity);

            AlertController.b alertParams = builder2.a;

            alertParams.t = inflate;

            alertParams.s = 0;
            alertParams.u = false;
            alertParams.m = false;

            k.b.k.g.a builder3 = builder2;

            DialogBuilders.show(detailActivity, builder3);
        }
    }
}
