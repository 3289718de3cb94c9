/*
 * Dagger factory that builds a new SearchViewModel on every get call and fills its repository and
 * schedulerProvider fields from the two providers.
 */
package app.search;

import app.base.BaseViewModel;

import app.item.repository.ItemRepository;

import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory {
    public final Provider<ItemRepository> repositoryProvider;
    /**
     * Supplies the AppSchedulers stored as schedulerProvider.
     */
    public final Provider<AppSchedulers> schedulersProvider;

    public SearchViewModelFactory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        BaseViewModel baseViewModel = new SearchViewModel();
        // Both providers are queried on each get call, not when the factory is constructed, so
        // each view model receives whatever the providers return at that moment.
        baseViewModel.repository = repositoryProvider.get();
        baseViewModel.schedulerProvider = schedulersProvider.get();
        return baseViewModel;
    }
}
