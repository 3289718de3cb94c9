/*
 * Lets Dagger Android inject a SearchFragment; the nested Builder adds nothing of its own.
 */
package app.ui.main;

import dagger.android.AndroidInjector;

import app.search.SearchFragment;

public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

  abstract class Builder extends AndroidInjector.Builder<SearchFragment> {
  }
}
