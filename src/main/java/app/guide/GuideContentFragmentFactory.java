package app.guide;

import app.base.BaseViewModel;
import app.billing.di.SchedulerProvider;
import app.item.repository.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideContentFragmentFactory implements Factory {
    public final Provider<ItemRepository> pageCacheProvider;
    public final Provider<SchedulerProvider> settingsProvider;

    public GuideContentFragmentFactory(Provider<ItemRepository> pageCacheProvider, Provider<SchedulerProvider> settingsProvider) {
        this.pageCacheProvider = pageCacheProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Each call builds a new instance and pulls from both providers again.
     */
    @Override
    public Object get() {
        Provider<ItemRepository> pageCacheProvider = this.pageCacheProvider;
        Provider<SchedulerProvider> settingsProvider = this.settingsProvider;
        BaseViewModel guideContentFragment = new GuideContentFragment();
        // The fields are set after construction, so the constructor cannot use repository or
        // schedulerProvider.
        guideContentFragment.repository = pageCacheProvider.get();
        guideContentFragment.schedulerProvider = settingsProvider.get();
        return guideContentFragment;
    }
}
