package app.ui.manager;

import app.base.BaseViewModel;
import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class ManagerViewModelFactory implements Factory {

  public final Provider<ItemRepository> firstProvider;
  public final Provider<AppSchedulers> secondProvider;

  public ManagerViewModelFactory(Provider<ItemRepository> firstProvider, Provider<AppSchedulers> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Each call builds a new ManagerViewModel and asks both providers again; the fields are assigned
   * after construction.
   */
  @Override
  public Object get() {
    BaseViewModel mInstance = new ManagerViewModel();
    mInstance.repository = firstProvider.get();
    mInstance.schedulerProvider = secondProvider.get();
    return mInstance;
  }

}
