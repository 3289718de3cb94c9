package app.di.component;

import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injects DetailActivity; AppComponent builds it through the nested Builder.
 */
public interface DetailActivitySubcomponent extends AndroidInjector<DetailActivity> {

  abstract class Builder extends AndroidInjector.Builder<DetailActivity> {
  }
}
