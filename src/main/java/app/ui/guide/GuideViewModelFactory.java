/*
 * Creates guide view models from AppSchedulers and the repository: each get() makes a new
 * GuideViewModel and sets both fields from the providers, declared below get() but assigned before
 * any call can use them.
 */
package app.ui.guide;

import app.base.BaseViewModel;
import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideViewModelFactory implements Factory {
    @Override
    public Object get() {
        // No instance is kept, so two calls give two separate models.
        BaseViewModel viewModel = new GuideViewModel();
        viewModel.repository = repositoryProvider.get();
        viewModel.schedulerProvider = schedulersProvider.get();
        return viewModel;
    }

    /**
     * Supplies the repository; schedulersProvider supplies the schedulers.
     */
    public final Provider<ItemRepository> repositoryProvider;

    public final Provider<AppSchedulers> schedulersProvider;

    /**
     * Both providers are stored as given and only asked later, inside get().
     */
    public GuideViewModelFactory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> schedulersProvider) {

        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }
}
