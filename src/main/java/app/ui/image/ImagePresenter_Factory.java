package app.ui.image;

import app.schedulers.AppSchedulers;

import app.item.repository.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ImagePresenter and calls both providers again, so nothing is shared
 * between instances.
 */
public final class ImagePresenter_Factory implements Factory<ImagePresenter> {
    public final Provider<ItemRepository> repositoryProvider;
    /**
     * Supplies the SchedulerProvider, which is assigned to schedulerProvider.
     */
    public final Provider<AppSchedulers> settingsProvider;

    public ImagePresenter_Factory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final ImagePresenter get() {
        // Dependencies are injected straight into the fields
        ImagePresenter presenter = new ImagePresenter();
        presenter.repository = this.repositoryProvider.get();
        presenter.schedulerProvider = this.settingsProvider.get();
        return presenter;
    }
}
