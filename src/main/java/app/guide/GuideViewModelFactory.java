/*
 * Creates guide view models: each get() builds a new GuideViewModel, then fills its repository and
 * schedulerProvider fields from the two providers kept since construction.
 */
package app.guide;

import app.base.BaseViewModel;
import app.billing.di.SchedulerProvider;
import app.item.repository.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideViewModelFactory implements Factory {
    public final Provider<ItemRepository> repositoryProvider;
    /**
     * Supplies SchedulerProvider from app.billing.di, where the guide factory in app.ui.guide
     * takes AppSchedulers instead.
     */
    public final Provider<SchedulerProvider> schedulersProvider;

    public GuideViewModelFactory(Provider<ItemRepository> repositoryProvider, Provider<SchedulerProvider> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Copying the fields into locals changes nothing; each provider is still asked once per
        // call.
        Provider<ItemRepository> repositoryProvider = this.repositoryProvider;
        Provider<SchedulerProvider> schedulersProvider = this.schedulersProvider;
        // A fresh model every time; nothing is cached between calls.
        BaseViewModel viewModel = new GuideViewModel();
        viewModel.repository = repositoryProvider.get();
        viewModel.schedulerProvider = schedulersProvider.get();
        return viewModel;
    }
}
