/*
 * Lets Dagger Android inject a LanguageFragment; the nested Builder adds nothing of its own.
 */
package app.ui.main;

import dagger.android.AndroidInjector;

import ui.language.LanguageFragment;

public interface LanguageFragmentSubcomponent extends AndroidInjector<LanguageFragment> {

  abstract class Builder extends AndroidInjector.Builder<LanguageFragment> {
  }
}
