/*
 * Keeps one process-wide native ad loader that starts a request as soon as it is built and
 * publishes loaded ads through a subject. Both listeners share its list, counter, delay and
 * handler, and each loadAds call bumps the counter the retry listener checks.
 */
package ads.unified;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

public final class NativeAdsManager {

    /**
     * Volatile so the unlocked first read in getInstance sees a fully built manager.
     */
    public static volatile NativeAdsManager instance;

    public final int capacity;

    public final BehaviorSubject<List<UnifiedNativeAd>> adsSubject;

    public final Handler handler;

    public final List<UnifiedNativeAd> ads;

    public AdLoader adLoader;

    public int loadCount;

    public int retryDelay;

    public NativeAdsManager(Context context, int capacity) {
        this.capacity = capacity;
        // Starts with an empty list so subscribers get a value before any ad loads.
        adsSubject = BehaviorSubject.createDefault(Collections.<UnifiedNativeAd>emptyList());
        // Retries are posted to the main thread.
        handler = new Handler(Looper.getMainLooper());
        retryDelay = 1000;
        ads = new ArrayList<>(this.capacity);

        adLoader = new AdLoader.Builder(context, "ca-app-pub-0000000000000000~0000000000")
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new LoadRetryListener(this))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        // Runs after adLoader is assigned, since loadAds dereferences it.
        loadAds();
    }

    /**
     * Context and capacity only matter on the first call; later calls return the existing manager
     * unchanged.
     */
    public static final NativeAdsManager getInstance(Context context, int capacity) {
        NativeAdsManager current = instance;
        if (current == null) {
            synchronized (NativeAdsManager.class) {
                current = instance;
                if (current == null) {
                    current = new NativeAdsManager(context, capacity);
                    instance = current;
                }
            }
        }
        return current;
    }

    public final void loadAds() {
        loadCount++;

        AdRequest adRequest = new AdRequest.Builder().build();

        // capacity is the maximum number of ads requested in this batch.
        adLoader.loadAds(adRequest, capacity);

        Log.d("UnifiedNativeAdsManager", "Call loadAds loadCount=" + loadCount);
    }
}
