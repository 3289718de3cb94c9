/*
 * Handles a tap on the download button by adding a DetailDownloadAction to the activity's
 * pendingActions list. Premium users get the action queued at once; everyone else gets it queued
 * only after an interstitial ad. Nothing is queued while the fragment reports a download in
 * progress. For non-premium users, nothing happens at all when no ad manager instance exists. The
 * installing flag is read when the action is created, so on the ad path it is the value at
 * callback time.
 */
package app.detail.action;

import android.view.View;

import app.task.PendingAction;

import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;
import com.talberen.mcpecenter.mods.utils.Pref;

import ads.manager.InterstitialAdManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadClickListener implements View.OnClickListener {
    public final DetailFragment fragment;

    public DownloadClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (Pref.INSTANCE.isPremium()) {
            // This guard keeps a second download from being queued while one is already running.
            if (!fragment.downloading) {
                DetailActivity detailActivity = fragment.detailActivity;
                boolean installing = fragment.installing;
                List<PendingAction> list = detailActivity.pendingActions;
                DetailDownloadAction action = new DetailDownloadAction(detailActivity, installing);
                list.add(new PendingAction(detailActivity, action));
            }
        } else {
            // Other users get the download queued only inside the ad callback.
            InterstitialAdManager adManager = InterstitialAdManager.getInstance();
            if (adManager != null && !fragment.downloading) {
                final class AfterAdAction extends Lambda<Unit> implements Function0<Unit> {

                    AfterAdAction() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        // The activity and flag are read again inside the callback rather than
                        // captured at click time, so they reflect the fragment's state when the ad
                        // finishes.
                        DetailActivity detailActivity = DownloadClickListener.this.fragment.detailActivity;
                        boolean installing = DownloadClickListener.this.fragment.installing;
                        List<PendingAction> list = detailActivity.pendingActions;
                        DetailDownloadAction action = new DetailDownloadAction(detailActivity, installing);
                        list.add(new PendingAction(detailActivity, action));

                        return Unit.INSTANCE;
                    }
                }
                adManager.showInterstitialAd(new AfterAdAction());
            }
        }
    }
}
