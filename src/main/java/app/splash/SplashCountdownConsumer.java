/*
 * Handles each countdown tick on the splash screen and decides when to leave it: as soon as the
 * shared interstitial ad has loaded, or from tick 4 on regardless of the ad. When it moves on, it
 * disposes the activity's countdown so no later tick repeats the hand-off. It then sets
 * countdownFinished and calls SplashActivity.proceed.
 */
package app.splash;

import com.google.android.gms.ads.InterstitialAd;
import com.talberen.mcpecenter.mods.ui.splash.SplashActivity;

import ads.manager.InterstitialAdManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SplashCountdownConsumer implements Consumer<Long> {
    public final SplashActivity activity;

    public SplashCountdownConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    // Before the fourth tick, only move on once the interstitial ad has loaded.
    @Override
    public void accept(Long seconds) {
        // Tick 2 with no ad loaded returns and waits; tick 2 with the ad loaded, or tick 4 in any
        // case, goes on.
        if (seconds.longValue() < 4) {
            InterstitialAdManager instance = InterstitialAdManager.getInstance();
            InterstitialAd interstitialAd = instance.interstitialAd;
            if (interstitialAd == null || !interstitialAd.isLoaded()) {
                return;
            }
        }
        Disposable disposable = this.activity.countdownDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        this.activity.countdownFinished = true;
        SplashActivity.proceed(this.activity);
    }
}
