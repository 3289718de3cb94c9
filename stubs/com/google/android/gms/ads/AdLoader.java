// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no package registry
// serves. Written from the project's callers; only the members they use. Loads placeholder native ads,
// numbered in the order they are made, and hands them one by one to the listener on the main thread;
// isLoading() turns false before the last one of a request is handed over.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
    private static int made;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener;
    private int pending;

    private AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener) {
        this.adLoadedListener = adLoadedListener;
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        pending += maxNumberOfAds;
        for (int i = 0; i < maxNumberOfAds; i++) {
            mainHandler.post(() -> {
                pending--;
                if (adLoadedListener != null) {
                    adLoadedListener.onUnifiedNativeAdLoaded(placeholder(++made));
                }
            });
        }
    }

    private static UnifiedNativeAd placeholder(int number) {
        final Drawable icon = new ColorDrawable(Color.rgb(0x42, 0x85, 0xF4));
        NativeAd.Image image = new NativeAd.Image() {
            @Override
            public Drawable getDrawable() {
                return icon;
            }
        };
        return new UnifiedNativeAd("Sample ad " + number, "A placeholder ad from the ads stand-in.", "Open",
                image, null, null, null);
    }

    public static final class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener;

        public Builder(Context context, String adUnitId) {}

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.adLoadedListener = listener;
            return this;
        }

        /** A placeholder load never fails, so the listener is not called. */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adLoadedListener);
        }
    }
}
