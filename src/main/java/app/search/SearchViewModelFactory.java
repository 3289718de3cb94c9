package app.search;

import app.base.BaseViewModel;

import app.item.repository.ItemRepository;

import app.schedulers.AppSchedulers;

/**
 * Builds a new SearchViewModel on every get(), filling its repository and schedulerProvider
 * fields.
 */
public final class SearchViewModelFactory implements r.c.b {
    public final t.a.a<ItemRepository> repositoryProvider;
    /**
     * Named preferencesProvider, but it supplies the AppSchedulers stored as schedulerProvider.
     */
    public final t.a.a<AppSchedulers> preferencesProvider;

    public SearchViewModelFactory(t.a.a<ItemRepository> itemRepositoryProvider, t.a.a<AppSchedulers> appSchedulersProvider) {
        this.repositoryProvider = itemRepositoryProvider;
        this.preferencesProvider = appSchedulersProvider;
    }

    @Override
    public Object get() {
        t.a.a<ItemRepository> itemRepositoryProvider = this.repositoryProvider;
        t.a.a<AppSchedulers> appSchedulersProvider = this.preferencesProvider;
        BaseViewModel baseViewModel = new SearchViewModel();
        // Both fields are set before the model is returned, because nothing else here assigns
        // them.
        baseViewModel.repository = itemRepositoryProvider.get();
        baseViewModel.schedulerProvider = appSchedulersProvider.get();
        return baseViewModel;
    }
}
