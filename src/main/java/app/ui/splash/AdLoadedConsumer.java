/*
 * Handles each splash countdown tick. The wait ends early once the interstitial ad has loaded, and
 * at the fourth tick in any case. Ending it disposes the activity's countdown subscription, marks
 * the countdown finished and calls SplashActivity.proceed.
 */
package app.ui.splash;

import com.google.android.gms.ads.InterstitialAd;
import com.talberen.mcpecenter.mods.ui.splash.SplashActivity;

import ads.unified.AdManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class AdLoadedConsumer<T> implements Consumer<Long> {
    public final SplashActivity activity;

    public AdLoadedConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long t) {
        // Before the 4th tick, only go on once the interstitial ad has loaded
        if (t < 4) {
            // A missing AdManager throws NullPointerException. For example, if the ad is ready at
            // tick 1 the splash ends then, and if it never loads, tick 4 ends it.
            AdManager adManager = AdManager.getInstance();
            if (adManager == null) {
                throw new NullPointerException();
            }
            InterstitialAd mInterstitialAd = adManager.interstitialAd;
            if (!(mInterstitialAd != null && mInterstitialAd.isLoaded())) {
                return;
            }
        }

        Disposable timer = this.activity.countdownDisposable;
        // The countdown is disposed only when it exists and is still live; the field is read again
        // and null-checked before disposal.
        if (timer != null && !timer.isDisposed()) {
            Disposable current = this.activity.countdownDisposable;
            if (current == null) {
                throw new NullPointerException();
            }
            current.dispose();
        }

        this.activity.countdownFinished = true;
        SplashActivity.proceed(this.activity);
    }
}
