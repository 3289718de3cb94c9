package app.review;

import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReviewViewModel and fills in repository and schedulers. Each get() call creates a new
 * view model and asks both providers again.
 */
public final class ReviewFragmentFactory implements Factory<ReviewViewModel> {
    public final Provider<ItemRepository> repositoryProvider;
    public final Provider<AppSchedulers> preferencesProvider;

    @Override
    public ReviewViewModel get() {
        ReviewViewModel viewModel = new ReviewViewModel();
        viewModel.repository = this.repositoryProvider.get();
        viewModel.schedulerProvider = this.preferencesProvider.get();
        return viewModel;
    }

    public ReviewFragmentFactory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
