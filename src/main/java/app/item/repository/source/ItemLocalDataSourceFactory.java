/*
 * Dagger factory that builds a new ItemLocalDataSource on each get() from the DAO and Context
 * providers; a null from either provider makes that constructor throw.
 */
package app.item.repository.source;

import android.content.Context;

import javax.inject.Provider;

public final class ItemLocalDataSourceFactory implements dagger.internal.Factory {
    public final Provider<ItemDao> daoProvider;
    public final Provider<? extends Context> contextProvider;

    public ItemLocalDataSourceFactory(Provider<ItemDao> daoProvider, Provider<? extends Context> contextProvider) {
        this.daoProvider = daoProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new ItemLocalDataSource(daoProvider.get(), contextProvider.get());
    }
}
