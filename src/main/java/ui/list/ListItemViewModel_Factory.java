/*
 * Builds a new ListItemViewModel on each get call and sets its repository and scheduler provider
 * from the two injected providers.
 */
package ui.list;

import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemViewModel_Factory implements Factory {
    public final Provider<ItemRepository> repositoryProvider;
    public final Provider<AppSchedulers> schedulersProvider;

    public ListItemViewModel_Factory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        ListItemViewModel listItemViewModel = new ListItemViewModel();
        // Both providers are asked on every get, so each model receives whatever instance its
        // provider returns at that moment.
        listItemViewModel.repository = repositoryProvider.get();
        listItemViewModel.schedulerProvider = schedulersProvider.get();
        return listItemViewModel;
    }
}
