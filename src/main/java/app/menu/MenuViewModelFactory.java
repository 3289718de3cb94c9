package app.menu;

import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new MenuViewModel.
 */
public final class MenuViewModelFactory implements Factory {

    public final Provider<ItemRepository> cacheProvider;

    public final Provider<AppSchedulers> dataProvider;

    public MenuViewModelFactory(Provider<ItemRepository> cacheProvider, Provider<AppSchedulers> dataProvider) {
        this.cacheProvider = cacheProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked once per call, so the repository and scheduler follow those
        // providers' own scoping.
        MenuViewModel menuViewModel = new MenuViewModel();
        menuViewModel.repository = this.cacheProvider.get();
        menuViewModel.schedulerProvider = this.dataProvider.get();
        return menuViewModel;
    }
}
