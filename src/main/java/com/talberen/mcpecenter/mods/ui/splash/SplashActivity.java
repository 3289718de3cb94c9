package com.talberen.mcpecenter.mods.ui.splash;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.util.concurrent.TimeUnit;

import app.base.BaseActivity;
import app.splash.OpenMainAction;
import app.splash.SplashCountdownConsumer;
import app.splash.SplashErrorConsumer;
import app.splash.SplashViewModel;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The launcher screen: a countdown of one tick a second waits for the interstitial ad to load, for
 * at most four ticks, then the main screen opens.
 */
public final class SplashActivity extends BaseActivity<SplashViewModel> {
    public Disposable countdownDisposable;

    public boolean countdownFinished;

    public static void proceed(SplashActivity activity) {
        new OpenMainAction(activity).invoke();
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupViews() {
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS, viewModel.getSchedulerProvider().mainScheduler())
                .subscribe(new SplashCountdownConsumer(this), SplashErrorConsumer.INSTANCE);
        viewModel.addDisposable(countdownDisposable);
    }
}
