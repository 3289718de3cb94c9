/*
 * Dagger factory that builds a new ItemRepository on every get() call, from whatever the remote
 * and local data source providers return at that moment.
 */
package app.item.repository;

import app.network.di.ApiServiceHolder;
import app.item.repository.source.ItemLocalDataSource;

import javax.inject.Provider;

public final class ItemRepositoryFactory implements dagger.internal.Factory {
    public final Provider<ApiServiceHolder> remoteDataSourceProvider;
    public final Provider<ItemLocalDataSource> localDataSourceProvider;

    public ItemRepositoryFactory(Provider<ApiServiceHolder> remoteDataSourceProvider, Provider<ItemLocalDataSource> localDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        // The repository constructor rejects null, so a provider returning null makes get() fail
        // here.
        return new ItemRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
    }
}
