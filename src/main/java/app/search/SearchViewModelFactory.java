package app.search;

import app.base.BaseViewModel;

import app.item.repository.ItemRepository;

import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SearchViewModel on every get(), filling its repository and schedulerProvider
 * fields.
 */
public final class SearchViewModelFactory implements Factory {
    public final Provider<ItemRepository> repositoryProvider;
    /**
     * Named preferencesProvider, but it supplies the AppSchedulers stored as schedulerProvider.
     */
    public final Provider<AppSchedulers> preferencesProvider;

    public SearchViewModelFactory(Provider<ItemRepository> itemRepositoryProvider, Provider<AppSchedulers> appSchedulersProvider) {
        this.repositoryProvider = itemRepositoryProvider;
        this.preferencesProvider = appSchedulersProvider;
    }

    @Override
    public Object get() {
        Provider<ItemRepository> itemRepositoryProvider = this.repositoryProvider;
        Provider<AppSchedulers> appSchedulersProvider = this.preferencesProvider;
        BaseViewModel baseViewModel = new SearchViewModel();
        // Both fields are set before the model is returned, because nothing else here assigns
        // them.
        baseViewModel.repository = itemRepositoryProvider.get();
        baseViewModel.schedulerProvider = appSchedulersProvider.get();
        return baseViewModel;
    }
}
