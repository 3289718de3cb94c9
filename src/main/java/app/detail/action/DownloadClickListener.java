package app.detail.action;

import android.view.View;

import app.task.PendingAction;

import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;
import com.talberen.mcpecenter.mods.utils.Pref;

import ads.unified.AdManager;

import java.util.List;

public final class DownloadClickListener implements View.OnClickListener {
    public final DetailFragment fragment;

    public DownloadClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Premium users skip the ad. A tap while a download is running queues nothing.
        if (Pref.INSTANCE.isPremium()) {
            if (!fragment.downloading) {
                DetailFragment fragment2 = fragment;

                DetailActivity detailActivity = fragment2.detailActivity;
                boolean installing = fragment2.installing;
                List<PendingAction> list = detailActivity.pendingActions;
                DetailItemAction item = new DetailItemAction(detailActivity, installing);
                list.add(new PendingAction(detailActivity, item));
            }
        } else {
            // Other users get the download queued only inside the ad callback. If no AdManager
            // exists, the tap does nothing.
            AdManager adManager = AdManager.getInstance();
            if (adManager != null) {
                // Queues the same action as the premium branch, reading installing when the
                // callback runs rather than at tap time.
                final class AfterAdAction extends o.k.c.h implements o.k.b.a<o.i> {

                    AfterAdAction() {
                        super(0);
                    }

                    @Override
                    public o.i a() {
                        DetailActivity detailActivity = DetailFragment.getDetailActivity(DownloadClickListener.this.fragment);
                        boolean installing = DownloadClickListener.this.fragment.installing;
                        List<PendingAction> list = detailActivity.pendingActions;
                        DetailItemAction item = new DetailItemAction(detailActivity, installing);
                        list.add(new PendingAction(detailActivity, item));

                        return o.i.a;
                    }
                }
                adManager.showAd(new AfterAdAction());
            }
        }
    }
}
