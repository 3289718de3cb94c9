package app.ui.guide;

import app.base.BaseViewModel;
import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideScreenFragmentFactory implements Factory {
    @Override
    public Object get() {
        Provider<ItemRepository> cacheProvider = this.cacheProvider;
        Provider<AppSchedulers> preferencesProvider = this.preferencesProvider;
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
    public final Provider<ItemRepository> cacheProvider;

    public final Provider<AppSchedulers> preferencesProvider;

    public GuideScreenFragmentFactory(Provider<ItemRepository> cacheProvider, Provider<AppSchedulers> preferencesProvider) {

        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
