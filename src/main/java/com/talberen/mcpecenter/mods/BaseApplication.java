package com.talberen.mcpecenter.mods;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.talberen.mcpecenter.mods.utils.Pref;

import java.util.ArrayList;
import java.util.List;

import ads.manager.InterstitialAdManager;
import ads.unified.NativeAdsManager;
import app.billing.subscription.SubscriptionClient;
import app.di.component.AppComponent;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * Builds the app's component, which injects the activities, and sets up the settings, billing and
 * ads when the app starts.
 */
public class BaseApplication extends DaggerApplication {
    public static Application instance;

    /** The native ads that the lists insert between their rows; filled as the ads load. */
    public static List<UnifiedNativeAd> nativeAds = new ArrayList<>();

    @Override
    public void onCreate() {
        instance = this;
        Pref.INSTANCE.init(this);
        super.onCreate();
        SubscriptionClient.getInstance().initBillingClient(this);
        MobileAds.initialize(this);
        InterstitialAdManager.getInstance().loadInterstitialAd(this);
        nativeAds = NativeAdsManager.getInstance(this, 5).ads;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return AppComponent.builder().application(this).build();
    }
}
