package app.di.component;

import com.talberen.mcpecenter.mods.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Injects SplashActivity; AppComponent builds it through the nested Builder.
 */
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

  abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
  }
}
