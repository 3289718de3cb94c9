package app.item.repository.source;

import android.content.Context;

/**
 * Each get() resolves both providers and builds a new ItemLocalDataSource. A null from either
 * provider fails in that constructor.
 */
public final class ItemLocalDataSourceFactory implements r.c.b {
    public final t.a.a<ItemDao> daoProvider;
    public final t.a.a<Context> contextProvider;

    public ItemLocalDataSourceFactory(t.a.a<ItemDao> daoProvider, t.a.a<Context> contextProvider) {
        this.daoProvider = daoProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new ItemLocalDataSource(daoProvider.get(), contextProvider.get());
    }
}
