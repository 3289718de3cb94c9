/*
 * Creates ManagerViewModel instances for dependency injection, filling in the repository and
 * schedulers from the two providers.
 */
package app.ui.manager;

import app.base.BaseViewModel;
import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class ManagerViewModelFactory implements Factory {

  public final Provider<ItemRepository> repositoryProvider;
  public final Provider<AppSchedulers> schedulersProvider;

  public ManagerViewModelFactory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    // Each call builds a fresh view model and asks both providers again, so nothing is shared
    // between calls beyond what the providers return.
    BaseViewModel viewModel = new ManagerViewModel();
    viewModel.repository = repositoryProvider.get();
    viewModel.schedulerProvider = schedulersProvider.get();
    return viewModel;
  }

}
