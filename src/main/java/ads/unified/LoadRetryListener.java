/*
 * Retries failed native ad loads through the manager's main-thread handler, doubling the shared
 * delay before each retry.
 */
package ads.unified;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class LoadRetryListener extends AdListener {

    public final NativeAdsManager manager;

    public LoadRetryListener(NativeAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("UnifiedNativeAdsManager", "onAdFailedToLoad errorCode=" + errorCode + ",loadCount=" + manager.loadCount);
        // Retry a few times, doubling the delay each time.
        if (manager.loadCount <= 2) {
            // loadCount is 1 after the first load, so failures at counts 1 and 2 retry after 2000
            // then 4000 ms, and a failure at count 3 stops retrying.
            manager.retryDelay *= 2;
            manager.handler.postDelayed(
                    () -> manager.loadAds(),
                    manager.retryDelay
            );
            Log.e("UnifiedNativeAdsManager", "Schedule loadAds after " + manager.retryDelay + " ms");
        }
    }
}
