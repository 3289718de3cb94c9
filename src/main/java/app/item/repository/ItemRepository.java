package app.item.repository;

import app.model.catalog.Item;
import app.network.di.ApiServiceHolder;
import app.item.repository.source.ItemLocalDataSource;

import java.util.List;

import k.y.c.i;

/**
 * Item storage backed by localDataSource.dao. Both constructor arguments are required.
 */
public final class ItemRepository {
    public final ApiServiceHolder remoteDataSource;
    public final ItemLocalDataSource localDataSource;

    /**
     * Null arguments are rejected: each else branch ends in throw null and never returns.
     * remoteDataSourceImpl is checked first.
     */
    public ItemRepository(ApiServiceHolder remoteDataSourceImpl, ItemLocalDataSource localDataSourceImpl) {
        if (remoteDataSourceImpl != null) {
            this.remoteDataSource = remoteDataSourceImpl;
            if (localDataSourceImpl != null) {
                this.localDataSource = localDataSourceImpl;
            } else {
                i.a("localDataSourceImpl");
                throw null;
            }
        } else {
            i.a("remoteDataSourceImpl");
            throw null;
        }
    }

    /**
     * Always asks for isFavorite = true, so only rows stored with 1 in that column come back.
     */
    public List<Item> getFavorites() {
        return localDataSource.dao.getFavorites(true);
    }

    /**
     * The DAO inserts with INSERT OR REPLACE, so saving an item whose key already exists
     * overwrites that whole row.
     */
    public long saveItem(Item item) {
        if (item != null) {
            return localDataSource.dao.insert(item);
        }
        i.a("item");
        throw null;
    }

    public List<Item> getFavoritesByType(String typeId) {
        if (typeId != null) {
            return localDataSource.dao.getFavoritesByType(typeId, true);
        }
        i.a("typeId");
        throw null;
    }

    /**
     * Sets isDownload on the caller's own object before storing it. Every other column, isFavorite
     * included, is written as the item holds it.
     */
    public long downloadItem(Item item) {
        if (item != null) {
            item.isDownload = true;
            return localDataSource.dao.insert(item);
        }
        i.a("item");
        throw null;
    }

}
