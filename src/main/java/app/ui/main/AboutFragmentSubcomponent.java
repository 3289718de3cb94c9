/*
 * Fixes AndroidInjector's type parameter to AboutFragment; its Builder adds nothing of its own.
 */
package app.ui.main;

import dagger.android.AndroidInjector;

import app.about.AboutFragment;

public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {

  abstract class Builder extends AndroidInjector.Builder<AboutFragment> {
  }
}
