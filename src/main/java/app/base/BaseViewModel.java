/*
 * Shared base for view models. It holds the repository and scheduler provider that a factory
 * assigns after construction, and it owns the subscription container that subclasses add their Rx
 * work to.
 */
package app.base;

import androidx.lifecycle.ViewModel;

import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for view models. Rx subscriptions are collected here and disposed together in onCleared().
 */
public abstract class BaseViewModel extends ViewModel {
    public final CompositeDisposable disposables;

    /**
     * Assigned from outside after construction; read it through getRepository, which throws an
     * uninitialized-property exception while it is null.
     */
    public ItemRepository repository;

    public AppSchedulers schedulerProvider;

    public BaseViewModel() {
        this.disposables = new CompositeDisposable();
    }

    /**
     * A null disposable throws instead of being skipped.
     */
    public final void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "disposable");
            throw null;
        }
    }

    public final ItemRepository getRepository() {
        ItemRepository itemRepository = repository;
        if (itemRepository != null) {
            return itemRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }

    public final AppSchedulers getSchedulerProvider() {
        AppSchedulers appSchedulers = schedulerProvider;
        if (appSchedulers != null) {
            return appSchedulers;
        }
        Intrinsics.throwUninitializedPropertyAccessException("schedulerProvider");
        throw null;
    }

    @Override
    public void onCleared() {
        // clear disposes every collected subscription but, unlike dispose, leaves the container
        // able to accept new ones.
        disposables.clear();
    }
}
