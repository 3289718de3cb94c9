// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no package registry
// serves. Written from the project's callers; only the members they use.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    private NativeAdOptions() {}

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
