package app.detail;

import app.review.ReviewFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes the type parameter of AndroidInjector to ReviewFragment and declares nothing of its own.
 */
public interface ReviewFragmentInjector extends AndroidInjector<ReviewFragment> {

    abstract class Builder extends AndroidInjector.Builder<ReviewFragment> {
    }
}
