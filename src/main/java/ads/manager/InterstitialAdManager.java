package ads.manager;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.talberen.mcpecenter.mods.utils.Pref;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The one interstitial ad of the app, loaded when the app starts and again each time it is closed.
 * Callers hand it the action that follows the ad: for a user without the subscription a loaded ad
 * is shown first and the action runs when it is closed; otherwise the action runs at once.
 */
public final class InterstitialAdManager {
    public static InterstitialAdManager instance;

    public InterstitialAd interstitialAd;

    public Function0<Unit> pendingAction;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void loadInterstitialAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Function0<Unit> action = pendingAction;
                pendingAction = null;
                interstitialAd.loadAd(new AdRequest.Builder().build());
                if (action != null) {
                    action.invoke();
                }
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd(Function0<Unit> action) {
        if (interstitialAd != null && interstitialAd.isLoaded() && !Pref.INSTANCE.isPremium()) {
            pendingAction = action;
            interstitialAd.show();
        } else {
            action.invoke();
        }
    }
}
