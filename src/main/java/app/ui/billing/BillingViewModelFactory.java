/*
 * Builds a new BillingViewModel on each get(), filling the repository and scheduler fields it
 * inherits from BaseViewModel from the two providers.
 */
package app.ui.billing;

import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingViewModelFactory implements Factory<BillingViewModel> {
    public final Provider<ItemRepository> repositoryProvider;
    public final Provider<AppSchedulers> schedulersProvider;

    public BillingViewModelFactory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public BillingViewModel get() {
        BillingViewModel viewModel = new BillingViewModel();
        // The fields are set after construction, so the constructor and field initialisers cannot
        // use them.
        viewModel.repository = repositoryProvider.get();
        viewModel.schedulerProvider = schedulersProvider.get();
        return viewModel;
    }
}
