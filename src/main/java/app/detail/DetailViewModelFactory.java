package app.detail;

import app.base.BaseViewModel;
import app.detail.action.DetailViewModel;
import app.schedulers.AppSchedulers;
import app.item.repository.ItemRepository;

import javax.inject.Provider;

public final class DetailViewModelFactory implements dagger.internal.Factory {

    public final Provider<ItemRepository> repository;
    public final Provider<AppSchedulers> helper;

    public DetailViewModelFactory(
            final Provider<ItemRepository> repository,
            final Provider<AppSchedulers> helper) {
        this.repository = repository;
        this.helper = helper;
    }

    /**
     * Every call builds a new DetailViewModel and fills its repository and schedulerProvider from
     * the two injected fields at that moment.
     */
    @Override
    public Object get() {
        final BaseViewModel result = new DetailViewModel();
        result.repository = repository.get();
        result.schedulerProvider = helper.get();
        return result;
    }
}
