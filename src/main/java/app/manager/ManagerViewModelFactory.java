/*
 * Factory that builds a new ManagerViewModel on each get(). It fills in the repository and
 * scheduler provider from the two injected providers after construction.
 */
package app.manager;

import app.item.repository.ItemRepository;
import app.billing.di.SchedulerProvider;

public final class ManagerViewModelFactory implements l.c.b {

    public final n.a.a<ItemRepository> repositoryProvider;

    public final n.a.a<SchedulerProvider> schedulersProvider;

    public ManagerViewModelFactory(n.a.a<ItemRepository> repositoryProvider, n.a.a<SchedulerProvider> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // The fields are assigned after the constructor, so the view model has no repository until
        // get() finishes.
        ManagerViewModel managerViewModel = new ManagerViewModel();
        managerViewModel.repository = this.repositoryProvider.get();
        managerViewModel.schedulerProvider = this.schedulersProvider.get();
        return managerViewModel;
    }
}
