package app.detail;

import app.detail.action.DetailFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes the type parameter of AndroidInjector to DetailFragment and declares nothing of its own.
 */
public interface DetailFragmentInjector extends AndroidInjector<DetailFragment> {
    abstract class Builder extends AndroidInjector.Builder<DetailFragment> {
    }
}
