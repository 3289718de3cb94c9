/*
 * Provides the SQLite storage behind LocalDatabase, which holds a single `Item` table.
 * createOpenHelper builds a RoomOpenHelper delegate that creates or drops the table and records an
 * identity hash in room_master_table. The delegate also forwards create and open events to
 * registered callbacks and checks the table's shape after a migration; the finished helper comes
 * from the configuration's open-helper factory. The invalidation tracker watches only `Item`,
 * clearAllTables empties that table and then compacts the file, and getItemDao returns one lazily
 * built ItemDaoImpl that all callers share.
 */
package com.talberen.mcpecenter.mods.data.source.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.item.repository.source.ItemDao;
import app.item.repository.source.ItemDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

public final class LocalDatabase_Impl extends LocalDatabase {
    /**
     * Volatile so that the unlocked null check in getItemDao sees a fully built instance written
     * by another thread inside the synchronized block.
     */
    public volatile ItemDao itemDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash string passed after this delegate is the same value createAllTables
        // writes into room_master_table, so the two must be changed together.
        final RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // This column list must stay in step with the expected map in validateMigration(); changing one
                // without the other makes validateMigration() throw on open. Only `size` may be NULL, and `itemId`
                // is the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`authorName` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `createTime` TEXT NOT NULL, `description` TEXT NOT NULL, `downloadCount` INTEGER NOT NULL, `fileUrl` TEXT NOT NULL, `hotPriority` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `isVerify` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `itemName` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `size` TEXT, `thumbUrl` TEXT NOT NULL, `typeId` TEXT NOT NULL, `version` TEXT NOT NULL, `videoCode` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
                // room_master_table keeps a single row under id 42; INSERT OR REPLACE overwrites
                // that row rather than adding a second one if createAllTables runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a58798c79eece0c1fa7d72d491124661\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only `Item` is dropped here; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `Item`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks is null when no callbacks were registered. The loop fetches each
                // entry by index from the field, so the list must not change while it runs.
                List<RoomDatabase.Callback> list = LocalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is assigned before the invalidation tracker is set up and before the
                // callbacks run, so both already see the open database.
                LocalDatabase_Impl.this.mDatabase = db;
                internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = LocalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Checks that the existing `Item` table matches the expected schema
            @Override
            public void validateMigration(SupportSQLiteDatabase db) {
                // Each entry is TableInfo.Column(name, type, notNull, primaryKeyPosition); itemId
                // has position 1 and is the only primary-key column, while every other column has
                // 0.
                HashMap columns = new HashMap(19);
                columns.put("authorName", new TableInfo.Column("authorName", "TEXT", true, 0));
                columns.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0));
                columns.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0));
                columns.put("description", new TableInfo.Column("description", "TEXT", true, 0));
                columns.put("downloadCount", new TableInfo.Column("downloadCount", "INTEGER", true, 0));
                columns.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", true, 0));
                columns.put("hotPriority", new TableInfo.Column("hotPriority", "INTEGER", true, 0));
                columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0));
                columns.put("isVerify", new TableInfo.Column("isVerify", "INTEGER", true, 0));
                columns.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1));
                columns.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0));
                columns.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", true, 0));
                // size is the only column with notNull false, which matches the single column
                // without NOT NULL in createAllTables.
                columns.put("size", new TableInfo.Column("size", "TEXT", false, 0));
                columns.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", true, 0));
                columns.put("typeId", new TableInfo.Column("typeId", "TEXT", true, 0));
                columns.put("version", new TableInfo.Column("version", "TEXT", true, 0));
                columns.put("videoCode", new TableInfo.Column("videoCode", "TEXT", true, 0));
                columns.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0));
                columns.put("isDownload", new TableInfo.Column("isDownload", "INTEGER", true, 0));
                // The two empty sets mean no foreign keys and no indices are expected, so an index
                // present on disk would also make the comparison fail.
                TableInfo expected = new TableInfo("Item", columns, new HashSet(0), new HashSet(0));
                // TableInfo.read takes the actual columns, keys and indices from the open
                // database. A mismatch throws with both descriptions, so opening fails instead of
                // using a table of the wrong shape.
                TableInfo found = TableInfo.read(db, "Item");
                if (!expected.equals(found)) {
                    throw new IllegalStateException("Migration didn't properly handle Item(com.talberen.mcpecenter.mods.data.model.Item).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
            }
        }, "a58798c79eece0c1fa7d72d491124661", "358b555a802a4ca77416de12a1d404d0");
        // A context is required, but name may be null, which SupportSQLiteOpenHelper treats as an
        // in-memory database.
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        if (configuration.sqliteOpenHelperFactory != null) {
            // The RoomOpenHelper built above becomes the callback of the real helper, so table
            // creation, opening and validation all run through the delegate.
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(helper).build());
        }
        throw null;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // `Item` is the only table whose changes this tracker reports to observers.
        return new InvalidationTracker(this, "Item");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // are blocking disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // If execSQL throws, setTransactionSuccessful is never reached, and endTransaction in
            // the finally block rolls the delete back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `Item`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint writes logged pages into the main file first. VACUUM cannot
            // run inside a transaction, so it is skipped when an outer transaction is still open
            // after endTransaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ItemDao getItemDao() {
        ItemDao itemDao;
        // The fast path returns without locking. The check is repeated inside the lock so that two
        // threads racing here still create only one ItemDaoImpl.
        if (this.itemDao != null) {
            return this.itemDao;
        }
        synchronized (this) {
            if (this.itemDao == null) {
                this.itemDao = new ItemDaoImpl(this);
            }
            itemDao = this.itemDao;
        }
        return itemDao;
    }
}
