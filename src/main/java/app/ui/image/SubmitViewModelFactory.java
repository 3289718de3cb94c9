package app.ui.image;

import app.schedulers.AppSchedulers;

import app.item.repository.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SubmitViewModel and calls both providers again, so nothing is shared
 * between instances.
 */
public final class SubmitViewModelFactory implements Factory<SubmitViewModel> {
    public final Provider<ItemRepository> repositoryProvider;
    /**
     * Supplies the SchedulerProvider, which is assigned to schedulerProvider.
     */
    public final Provider<AppSchedulers> schedulersProvider;

    public SubmitViewModelFactory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final SubmitViewModel get() {
        // Dependencies are injected straight into the fields
        SubmitViewModel viewModel = new SubmitViewModel();
        viewModel.repository = this.repositoryProvider.get();
        viewModel.schedulerProvider = this.schedulersProvider.get();
        return viewModel;
    }
}
