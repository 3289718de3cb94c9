/*
 * Hands out DetailFragment instances for dependency injection: the constructor keeps the injector
 * provider, and each get() builds a new fragment and sets its injector from that provider before
 * returning it.
 */
package app.detail;

import app.detail.action.DetailFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DetailFragmentFactory implements dagger.internal.Factory<DetailFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> fragmentInjector;

    /**
     * Each call returns a new DetailFragment whose injector is taken from the provider at that
     * moment.
     */
    @Override
    public DetailFragment get() {
        DetailFragment fragment = new DetailFragment();

        // The injector is set before the fragment is returned, so no caller receives it without
        // one.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, fragmentInjector.get());

        return fragment;
    }

    public DetailFragmentFactory(Provider<DispatchingAndroidInjector<Object>> fragmentInjector) {
        this.fragmentInjector = fragmentInjector;
    }
}
