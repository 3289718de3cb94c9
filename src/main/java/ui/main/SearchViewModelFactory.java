/*
 * Creates SearchViewModel instances, each with its repository and schedulers taken from the two
 * providers passed in.
 */
package ui.main;

import app.base.BaseViewModel;
import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

public final class SearchViewModelFactory implements r.c.b {

  public final t.a.a<ItemRepository> repositoryProvider;
  public final t.a.a<AppSchedulers> schedulersProvider;

  public SearchViewModelFactory(t.a.a<ItemRepository> repositoryProvider, t.a.a<AppSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    // A fresh view model is built on every call, and both providers are asked again each time.
    BaseViewModel viewModel = new SearchViewModel();
    viewModel.repository = repositoryProvider.get();
    viewModel.schedulers = schedulersProvider.get();
    return viewModel;
  }
}
