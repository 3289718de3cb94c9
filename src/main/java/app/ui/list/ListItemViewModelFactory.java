/*
 * Provider-style factory: each get builds a new ListItemViewModel and fills in its repository and
 * scheduler provider by calling repositoryProvider and schedulersProvider again.
 */
package app.ui.list;

import app.billing.di.SchedulerProvider;
import app.item.repository.ItemRepository;

/**
 * Builds a new ListItemViewModel on every get. schedulersProvider supplies the
 * SchedulerProvider.
 */
public final class ListItemViewModelFactory implements l.c.b {
    public final n.a.a<SchedulerProvider> schedulersProvider;
    /**
     * Supplies the ItemRepository assigned to each new view model.
     */
    public final n.a.a<ItemRepository> repositoryProvider;

    public ListItemViewModelFactory(n.a.a<ItemRepository> repositoryProvider, n.a.a<SchedulerProvider> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        ListItemViewModel listItemViewModel = new ListItemViewModel();
        // Both fields are assigned after the constructor returns, so ListItemViewModel's
        // constructor cannot rely on repository or schedulerProvider.
        listItemViewModel.repository = (ItemRepository) this.repositoryProvider.get();
        listItemViewModel.schedulerProvider = (SchedulerProvider) this.schedulersProvider.get();
        return listItemViewModel;
    }
}
