package ui.list;

import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

public final class ListItemViewModel_Factory implements r.c.b {
    public final t.a.a<ItemRepository> repositoryProvider;
    public final t.a.a<AppSchedulers> schedulersProvider;

    public ListItemViewModel_Factory(t.a.a<ItemRepository> repositoryProvider, t.a.a<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Every call builds a new view model. It pulls a repository and a scheduler provider from the
     * providers each time before returning.
     */
    @Override
    public Object get() {
        ListItemViewModel listItemViewModel = new ListItemViewModel();
        t.a.a<ItemRepository> repository = this.repositoryProvider;
        t.a.a<AppSchedulers> schedulers = this.schedulersProvider;
        listItemViewModel.repository = repository.get();
        listItemViewModel.schedulerProvider = schedulers.get();
        return listItemViewModel;
    }
}
