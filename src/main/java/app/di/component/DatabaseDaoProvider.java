/*
 * Supplies the item DAO: get() pulls a LocalDatabase from databaseProvider, then DatabaseModule
 * takes the DAO from it.
 */
package app.di.component;

import app.item.repository.source.ItemDao;

import com.talberen.mcpecenter.mods.data.source.db.LocalDatabase;

import javax.inject.Provider;

public final class DatabaseDaoProvider implements dagger.internal.Factory<ItemDao> {
    public final DatabaseModule module;
    public final Provider<LocalDatabase> databaseProvider;

    public DatabaseDaoProvider(DatabaseModule module, Provider<LocalDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ItemDao get() {
        // The database is fetched again on every call and never cached here.
        return module.provideItemDao(databaseProvider.get());
    }
}
