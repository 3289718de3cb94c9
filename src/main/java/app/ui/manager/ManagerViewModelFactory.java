package app.ui.manager;

import app.base.BaseViewModel;
import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

public final class ManagerViewModelFactory implements r.c.b {

  public final t.a.a<ItemRepository> firstProvider;
  public final t.a.a<AppSchedulers> secondProvider;

  public ManagerViewModelFactory(t.a.a<ItemRepository> firstProvider, t.a.a<AppSchedulers> secondProvider) {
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
    mInstance.schedulers = secondProvider.get();
    return mInstance;
  }

}
