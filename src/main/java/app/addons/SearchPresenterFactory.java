package app.addons;

import app.base.BaseViewModel;

import app.item.repository.ItemRepository;

import app.schedulers.AppSchedulers;

/**
 * Despite its name, this builds a ListItemViewModel rather than a search model.
 */
public final class SearchPresenterFactory implements r.c.b {
    public final t.a.a<ItemRepository> repositoryProvider;
    /**
     * Named preferencesProvider, but it supplies the AppSchedulers.
     */
    public final t.a.a<AppSchedulers> preferencesProvider;

    public SearchPresenterFactory(t.a.a<ItemRepository> itemRepositoryProvider, t.a.a<AppSchedulers> appSchedulersProvider) {
        this.repositoryProvider = itemRepositoryProvider;
        this.preferencesProvider = appSchedulersProvider;
    }

    @Override
    public Object get() {
        t.a.a<ItemRepository> itemRepositoryProvider = this.repositoryProvider;
        t.a.a<AppSchedulers> appSchedulersProvider = this.preferencesProvider;
        BaseViewModel baseViewModel = new ListItemViewModel();
        // Every get() creates a new model and asks both providers again.
        baseViewModel.repository = itemRepositoryProvider.get();
        baseViewModel.schedulerProvider = appSchedulersProvider.get();
        return baseViewModel;
    }
}
