package app.item.repository;

import app.download.FileDownloader;
import app.model.catalog.DownloadProgress;
import app.model.catalog.Item;
import app.network.di.ApiServiceHolder;
import app.item.repository.source.ItemLocalDataSource;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkParameterIsNotNull(null, "localDataSourceImpl");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "remoteDataSourceImpl");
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
     * The DAO inserts with INSERT OR REPLACE, which overwrites the whole row, so the downloaded
     * flag of a row already stored under the item's key is carried over first.
     */
    public long saveItem(Item item) {
        if (item != null) {
            Item stored = localDataSource.dao.getItem(item.itemId);
            if (stored != null) {
                item.isDownload = stored.isDownload;
            }
            return localDataSource.dao.insert(item);
        }
        Intrinsics.checkParameterIsNotNull(null, "item");
        throw null;
    }

    public List<Item> getFavoritesByType(String typeId) {
        if (typeId != null) {
            return localDataSource.dao.getFavoritesByType(typeId, true);
        }
        Intrinsics.checkParameterIsNotNull(null, "typeId");
        throw null;
    }

    /**
     * Sets isDownload on the caller's own object before storing it. isFavorite is taken from the
     * row already stored under the item's key, if any; every other column is written as the item
     * holds it.
     */
    public long downloadItem(Item item) {
        if (item != null) {
            item.isDownload = true;
            Item stored = localDataSource.dao.getItem(item.itemId);
            if (stored != null) {
                item.isFavorite = stored.isFavorite;
            }
            return localDataSource.dao.insert(item);
        }
        Intrinsics.checkParameterIsNotNull(null, "item");
        throw null;
    }

    /**
     * Downloads url into file when subscribed: progress in percent while the body is read, then
     * one DownloadProgress that carries the finished file.
     */
    public Observable<DownloadProgress> downloadFile(String url, File file) {
        return Observable.create(new FileDownloader<DownloadProgress>(url, file));
    }

}
