package app.base;

import app.billing.di.SchedulerProvider;
import app.item.repository.ItemRepository;

import k.p.v;

import m.a.p.a;
import m.a.p.b;

import o.k.c.g;

/**
 * Base for view models. Rx subscriptions are collected here and disposed together in b().
 */
public abstract class BaseViewModel extends v {
    public final a disposables;

    public ItemRepository repository;

    public SchedulerProvider schedulerProvider;

    /**
     * repository and schedulerProvider are left unset; they must be assigned before their getters
     * are called, or the getters throw.
     */
    public BaseViewModel() {
        this.disposables = new a();
    }

    public final void addDisposable(b disposable) {
        if (disposable != null) {
            disposables.c(disposable);
        } else {
            g.a("disposable");
            throw null;
        }
    }

    public final ItemRepository getRepository() {
        ItemRepository itemRepository = repository;
        if (itemRepository != null) {
            return itemRepository;
        } else {
            g.b("repository");
            throw null;
        }
    }

    public final SchedulerProvider getSchedulerProvider() {
        SchedulerProvider schedulerProvider1 = schedulerProvider;
        if (schedulerProvider1 != null) {
            return schedulerProvider1;
        }
        g.b("schedulerProvider");
        throw null;
    }

    /**
     * Disposes every subscription added through addDisposable; BaseActivity calls this when a
     * stored model is replaced.
     */
    @Override
    public void b() {
        disposables.a();
    }
}
