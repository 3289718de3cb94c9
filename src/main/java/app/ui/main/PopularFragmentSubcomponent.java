/*
 * Lets Dagger Android inject a PopularFragment; the nested Builder adds nothing of its own.
 */
package app.ui.main;

import dagger.android.AndroidInjector;

import app.home.PopularFragment;

public interface PopularFragmentSubcomponent extends AndroidInjector<PopularFragment> {

  abstract class Builder extends AndroidInjector.Builder<PopularFragment> {
  }
}
