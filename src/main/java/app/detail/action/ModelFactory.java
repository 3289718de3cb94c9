package app.detail.action;

import app.base.BaseViewModel;
import app.billing.di.SchedulerProvider;
import app.item.repository.ItemRepository;

public final class ModelFactory implements l.c.b {

    public final n.a.a<ItemRepository> repository;
    public final n.a.a<SchedulerProvider> helper;

    public ModelFactory(
            final n.a.a<ItemRepository> repository,
            final n.a.a<SchedulerProvider> helper) {
        this.repository = repository;
        this.helper = helper;
    }

    /**
     * Every call builds a new DetailViewModel and fills its repository and schedulerProvider from
     * the two injected fields at that moment.
     */
    @Override
    public Object get() {
        final BaseViewModel result = new DetailViewModel();
        result.repository = repository.get();
        result.schedulerProvider = helper.get();
        return result;
    }
}
