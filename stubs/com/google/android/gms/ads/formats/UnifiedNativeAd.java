// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no package registry
// serves. Written from the project's callers; only the members they use. The assets of one native ad;
// price, store and star rating are optional (null).
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final NativeAd.Image icon;
    private final String price;
    private final String store;
    private final Double starRating;

    public UnifiedNativeAd(String headline, String body, String callToAction, NativeAd.Image icon, String price,
            String store, Double starRating) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public Double getStarRating() {
        return starRating;
    }

    /** A placeholder holds nothing to release. */
    public void destroy() {}

    @Override
    public String toString() {
        return "UnifiedNativeAd(" + headline + ")";
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
