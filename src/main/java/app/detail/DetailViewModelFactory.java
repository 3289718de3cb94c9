/*
 * Builds DetailViewModel instances for dependency injection: each get() call creates a fresh view
 * model and fills its repository and scheduler fields from the two providers given to the
 * constructor.
 */
package app.detail;

import app.base.BaseViewModel;
import app.detail.action.DetailViewModel;
import app.schedulers.AppSchedulers;
import app.item.repository.ItemRepository;

import javax.inject.Provider;

public final class DetailViewModelFactory implements dagger.internal.Factory {

    public final Provider<ItemRepository> repositoryProvider;
    public final Provider<AppSchedulers> schedulersProvider;

    public DetailViewModelFactory(
            final Provider<ItemRepository> repositoryProvider,
            final Provider<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // The fields are assigned only after construction, so they are still unset while the view
        // model's constructor runs.
        final BaseViewModel result = new DetailViewModel();
        result.repository = repositoryProvider.get();
        result.schedulerProvider = schedulersProvider.get();
        return result;
    }
}
