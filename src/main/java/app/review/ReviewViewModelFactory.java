/*
 * Dagger factory that creates a new ReviewViewModel on each get call and sets its repository and
 * schedulerProvider fields from the injected providers. Both providers are queried on every call,
 * so whether instances are shared between view models depends on how those providers are scoped.
 */
package app.review;

import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewViewModelFactory implements Factory<ReviewViewModel> {
    public final Provider<ItemRepository> repositoryProvider;
    public final Provider<AppSchedulers> schedulersProvider;

    @Override
    public ReviewViewModel get() {
        ReviewViewModel viewModel = new ReviewViewModel();
        viewModel.repository = this.repositoryProvider.get();
        viewModel.schedulerProvider = this.schedulersProvider.get();
        return viewModel;
    }

    public ReviewViewModelFactory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }
}
