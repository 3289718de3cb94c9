package app.ui.guide;

import app.base.BaseViewModel;
import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

public final class GuideScreenFragmentFactory implements r.c.b {
    @Override
    public Object get() {
        t.a.a<ItemRepository> cacheProvider = this.cacheProvider;
        t.a.a<AppSchedulers> preferencesProvider = this.preferencesProvider;
        // Each call builds a new instance, reading both providers at that moment.
        BaseViewModel viewModel = new GuideScreenFragment();
        viewModel.repository = cacheProvider.get();
        viewModel.schedulerProvider = preferencesProvider.get();
        return viewModel;
    }

    /**
     * Supplies the repository; preferencesProvider supplies the schedulers, whatever the names
     * suggest.
     */
    public final t.a.a<ItemRepository> cacheProvider;

    public final t.a.a<AppSchedulers> preferencesProvider;

    public GuideScreenFragmentFactory(t.a.a<ItemRepository> cacheProvider, t.a.a<AppSchedulers> preferencesProvider) {
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
