/*
 * Dagger factory that builds a SplashPresenter and fills its repository and scheduler provider
 * from the two injected providers.
 */
package app.ui.splash;

import app.billing.di.SchedulerProvider;

import app.item.repository.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    public final Provider<ItemRepository> repositoryProvider;
    public final Provider<SchedulerProvider> schedulersProvider;

    public SplashPresenter_Factory(Provider<ItemRepository> repositoryProvider, Provider<SchedulerProvider> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Each call creates a new presenter and asks both providers again, so whether instances are
     * shared depends on how those providers are scoped.
     */
    @Override
    public final SplashPresenter get() {
        // Dependencies are injected straight into the fields
        SplashPresenter presenter = new SplashPresenter();
        presenter.repository = this.repositoryProvider.get();
        presenter.schedulerProvider = this.schedulersProvider.get();
        return presenter;
    }
}
