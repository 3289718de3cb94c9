// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no package registry
// serves. Written from the project's callers; only the members they use.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
