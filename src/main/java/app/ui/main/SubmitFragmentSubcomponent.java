/*
 * Lets Dagger Android inject a SubmitFragment; the nested Builder adds nothing of its own.
 */
package app.ui.main;

import dagger.android.AndroidInjector;

import app.ui.submit.SubmitFragment;

public interface SubmitFragmentSubcomponent extends AndroidInjector<SubmitFragment> {

  abstract class Builder extends AndroidInjector.Builder<SubmitFragment> {
  }
}
