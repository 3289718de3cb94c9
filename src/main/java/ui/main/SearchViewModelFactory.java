package ui.main;

import app.base.BaseViewModel;
import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

public final class SearchViewModelFactory implements r.c.b {

  public final t.a.a<ItemRepository> firstProvider;
  public final t.a.a<AppSchedulers> secondProvider;

  public SearchViewModelFactory(t.a.a<ItemRepository> firstProvider, t.a.a<AppSchedulers> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Each call builds a new SearchViewModel and asks both providers again; the fields are assigned
   * after the constructor runs.
   */
  @Override
  public Object get() {
    BaseViewModel mInstance = new SearchViewModel();
    mInstance.repository = firstProvider.get();
    mInstance.schedulers = secondProvider.get();
    return mInstance;
  }
}
