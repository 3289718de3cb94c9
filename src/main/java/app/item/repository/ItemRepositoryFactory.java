package app.item.repository;

import app.network.di.ApiServiceHolder;
import app.item.repository.source.ItemLocalDataSource;

/**
 * Each get() asks both providers at call time and builds a new ItemRepository. Whether instances
 * are shared depends on what the providers return.
 */
public final class ItemRepositoryFactory implements r.c.b {
    public final t.a.a<ApiServiceHolder> remoteDataSourceProvider;
    public final t.a.a<ItemLocalDataSource> localDataSourceProvider;

    public ItemRepositoryFactory(t.a.a<ApiServiceHolder> remoteDataSourceProvider, t.a.a<ItemLocalDataSource> localDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        return new ItemRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
    }
}
