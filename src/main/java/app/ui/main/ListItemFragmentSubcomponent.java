/*
 * Lets Dagger Android inject a ListItemFragment; the nested Builder adds nothing of its own.
 */
package app.ui.main;

import dagger.android.AndroidInjector;

import app.addons.ListItemFragment;

public interface ListItemFragmentSubcomponent extends AndroidInjector<ListItemFragment> {

  abstract class Builder extends AndroidInjector.Builder<ListItemFragment> {
  }
}
