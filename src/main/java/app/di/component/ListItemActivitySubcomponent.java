package app.di.component;

import com.talberen.mcpecenter.mods.ui.list.ListItemActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ListItemActivity; AppComponent builds it through the nested Builder.
 */
public interface ListItemActivitySubcomponent extends AndroidInjector<ListItemActivity> {

  abstract class Builder extends AndroidInjector.Builder<ListItemActivity> {
  }
}
