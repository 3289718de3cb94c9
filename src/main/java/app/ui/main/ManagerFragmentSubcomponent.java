/*
 * Lets Dagger Android inject a ManagerFragment; the nested Builder adds nothing of its own.
 */
package app.ui.main;

import dagger.android.AndroidInjector;

import app.ui.manager.ManagerFragment;

public interface ManagerFragmentSubcomponent extends AndroidInjector<ManagerFragment> {

  abstract class Builder extends AndroidInjector.Builder<ManagerFragment> {
  }
}
