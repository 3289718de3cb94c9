package app.addons;

import app.base.BaseViewModel;

import app.item.repository.ItemRepository;

import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, this builds a ListItemViewModel rather than a search model.
 */
public final class SearchPresenterFactory implements Factory {
    public final Provider<ItemRepository> repositoryProvider;
    /**
     * Named preferencesProvider, but it supplies the AppSchedulers.
     */
    public final Provider<AppSchedulers> preferencesProvider;

    public SearchPresenterFactory(Provider<ItemRepository> itemRepositoryProvider, Provider<AppSchedulers> appSchedulersProvider) {
        this.repositoryProvider = itemRepositoryProvider;
        this.preferencesProvider = appSchedulersProvider;
    }

    @Override
    public Object get() {
        Provider<ItemRepository> itemRepositoryProvider = this.repositoryProvider;
        Provider<AppSchedulers> appSchedulersProvider = this.preferencesProvider;
        BaseViewModel baseViewModel = new ListItemViewModel();
        // Every get() creates a new model and asks both providers again.
        baseViewModel.repository = itemRepositoryProvider.get();
        baseViewModel.schedulerProvider = appSchedulersProvider.get();
        return baseViewModel;
    }
}
