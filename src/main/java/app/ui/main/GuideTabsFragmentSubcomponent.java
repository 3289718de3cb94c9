/*
 * Lets Dagger Android inject a GuideTabsFragment; the nested Builder only inherits
 * AndroidInjector.Builder.
 */
package app.ui.main;

import dagger.android.AndroidInjector;

import app.ui.guide.GuideTabsFragment;

public interface GuideTabsFragmentSubcomponent extends AndroidInjector<GuideTabsFragment> {

  abstract class Builder extends AndroidInjector.Builder<GuideTabsFragment> {
  }
}
