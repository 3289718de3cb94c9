/*
 * Factory that creates a new MenuViewModel on each get(). It sets the view model's repository and
 * scheduler provider from the two injected providers after construction.
 */
package app.menu;

import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModelFactory implements Factory {

    public final Provider<ItemRepository> repositoryProvider;

    public final Provider<AppSchedulers> schedulersProvider;

    public MenuViewModelFactory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Each call yields a separate instance; the factory caches nothing between calls.
        MenuViewModel menuViewModel = new MenuViewModel();
        menuViewModel.repository = this.repositoryProvider.get();
        menuViewModel.schedulerProvider = this.schedulersProvider.get();
        return menuViewModel;
    }
}
