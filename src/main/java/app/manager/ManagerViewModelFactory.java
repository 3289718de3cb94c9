package app.manager;

import app.item.repository.ItemRepository;
import app.billing.di.SchedulerProvider;

/**
 * Every get() builds a new ManagerViewModel.
 */
public final class ManagerViewModelFactory implements l.c.b {

    public final n.a.a<ItemRepository> cacheProvider;

    public final n.a.a<SchedulerProvider> dataProvider;

    public ManagerViewModelFactory(n.a.a<ItemRepository> cacheProvider, n.a.a<SchedulerProvider> dataProvider) {
        this.cacheProvider = cacheProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked once per call, so the repository and scheduler follow those
        // providers' own scoping.
        ManagerViewModel managerViewModel = new ManagerViewModel();
        managerViewModel.repository = this.cacheProvider.get();
        managerViewModel.schedulerProvider = this.dataProvider.get();
        return managerViewModel;
    }
}
