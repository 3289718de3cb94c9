/*
 * Builds a new AddOnsViewModel on each get() call, taking the repository and scheduler provider
 * from the two injected providers and setting them on the model's base-class fields.
 */
package app.addons;

import app.billing.di.SchedulerProvider;
import app.item.repository.ItemRepository;

public final class AddOnsViewModelFactory implements l.c.b {
    public final n.a.a<ItemRepository> repositoryProvider;
    public final n.a.a<SchedulerProvider> schedulerProviderSource;

    public AddOnsViewModelFactory(n.a.a<ItemRepository> source, n.a.a<SchedulerProvider> source2) {
        this.repositoryProvider = source;
        this.schedulerProviderSource = source2;
    }

    @Override
    public Object get() {
        ItemRepository repository = (ItemRepository)this.repositoryProvider.get();
        SchedulerProvider schedulerProvider = (SchedulerProvider)this.schedulerProviderSource.get();
        AddOnsViewModel res = new AddOnsViewModel();
        res.repository = repository;
        // Both fields must be set before loadItems runs, because the base-class getters throw
        // while they are null.
        res.schedulerProvider = schedulerProvider;
        return res;
    }
}
