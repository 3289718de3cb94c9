/*
 * Dagger factory that builds a HomeViewModel and hands it the repository and schedulers taken from
 * two providers.
 */
package app.home;

import app.base.BaseViewModel;
import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory {

    public final Provider<ItemRepository> repositoryProvider;
    public final Provider<AppSchedulers> schedulersProvider;

    @Override
    public Object get() {
        // A fresh view model is created on every get(); its dependencies are assigned to fields
        // rather than passed in, so they must be set before getHomeItems is called.
        BaseViewModel viewModel = new HomeViewModel();
        viewModel.repository = repositoryProvider.get();
        viewModel.schedulerProvider = schedulersProvider.get();
        return viewModel;
    }

    public HomeViewModelFactory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }
}
