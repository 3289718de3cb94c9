/*
 * Creates category-list view models for Dagger: the constructor keeps two providers, and each
 * get() asks both again and writes their results into the new model's repository and
 * schedulerProvider fields before handing it back as an Object.
 */
package app.addons;

import app.base.BaseViewModel;

import app.item.repository.ItemRepository;

import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ListItemViewModel on every get().
 */
public final class ListItemViewModelFactory implements Factory {
    /**
     * Asked again on every get(), so whether models share a repository depends only on what this
     * provider returns.
     */
    public final Provider<ItemRepository> repositoryProvider;
    /**
     * Supplies the AppSchedulers.
     */
    public final Provider<AppSchedulers> schedulersProvider;

    public ListItemViewModelFactory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Typed as BaseViewModel because the two fields written next are reached through it.
        BaseViewModel baseViewModel = new ListItemViewModel();
        baseViewModel.repository = repositoryProvider.get();
        baseViewModel.schedulerProvider = schedulersProvider.get();
        return baseViewModel;
    }
}
