/*
 * Collects each native ad the loader delivers into the manager's shared list and publishes that
 * list once the loader reports it is no longer loading.
 */
package ads.unified;

import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final NativeAdsManager manager;

    public NativeAdLoadedListener(NativeAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        Log.d("UnifiedNativeAdsManager", "onUnifiedNativeAdLoaded unifiedNativeAd=" + unifiedNativeAd + ",adLoader.isLoading()=" + manager.adLoader.isLoading());
        // Logs the count before this ad is appended.
        Log.e("forUnifiedNativeAd", String.valueOf(manager.ads.size()));
        manager.ads.add(unifiedNativeAd);

        // Ads arrive one per callback, so the list is emitted only once the loader is idle.
        if (!manager.adLoader.isLoading()) {
            // The AdLoader finished loading ads.
            manager.adsSubject.onNext(manager.ads);
        }
    }
}
