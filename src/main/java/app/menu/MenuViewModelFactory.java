package app.menu;

import app.item.repository.ItemRepository;
import app.billing.di.SchedulerProvider;

/**
 * Every get() builds a new MenuViewModel.
 */
public final class MenuViewModelFactory implements l.c.b {

    public final n.a.a<ItemRepository> cacheProvider;

    public final n.a.a<SchedulerProvider> dataProvider;

    public MenuViewModelFactory(n.a.a<ItemRepository> cacheProvider, n.a.a<SchedulerProvider> dataProvider) {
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
