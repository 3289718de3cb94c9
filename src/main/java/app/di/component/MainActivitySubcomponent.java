package app.di.component;

import com.talberen.mcpecenter.mods.ui.main.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Injects MainActivity; AppComponent builds it through the nested Builder.
 */
public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

  abstract class Builder extends AndroidInjector.Builder<MainActivity> {
  }
}
