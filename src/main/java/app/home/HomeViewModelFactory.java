package app.home;

import app.base.BaseViewModel;
import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

/**
 * Each get() builds a new HomeViewModel with the repository and schedulers the providers give at
 * that moment.
 */
public final class HomeViewModelFactory implements r.c.b {

    public final t.a.a<ItemRepository> repositoryProvider;
    public final t.a.a<AppSchedulers> schedulersProvider;

    @Override
    public Object get() {
        t.a.a<ItemRepository> repositoryProvider = this.repositoryProvider;
        t.a.a<AppSchedulers> schedulersProvider = this.schedulersProvider;
        // getHomeItems reads both the repository and the schedulers, so both are set before the
        // model is returned.
        BaseViewModel viewModel = new HomeViewModel();
        viewModel.repository = repositoryProvider.get();
        viewModel.schedulerProvider = schedulersProvider.get();
        return viewModel;
    }

    public HomeViewModelFactory(t.a.a<ItemRepository> repositoryProvider, t.a.a<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }
}
