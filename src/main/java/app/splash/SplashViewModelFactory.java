/*
 * Dagger factory that returns a new SplashViewModel from every get call and assigns its repository
 * and schedulerProvider fields from the injected providers. Each call queries both providers
 * again, so whether instances are shared depends on how those providers are scoped.
 */
package app.splash;

import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
    public final Provider<ItemRepository> repositoryProvider;
    public final Provider<AppSchedulers> schedulersProvider;

    @Override
    public SplashViewModel get() {
        SplashViewModel viewModel = new SplashViewModel();
        viewModel.repository = this.repositoryProvider.get();
        viewModel.schedulerProvider = this.schedulersProvider.get();
        return viewModel;
    }

    public SplashViewModelFactory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }
}
