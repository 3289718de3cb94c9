package com.talberen.mcpecenter.mods.data.source.db;

import android.content.Context;

import app.item.repository.source.ItemDao;
import app.item.repository.source.ItemDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import q.u.e_2;
import q.u.f;

public final class LocalDatabase_Impl extends LocalDatabase {
    public volatile ItemDao itemDao;

    @Override
    public q.w.a.c a(q.u.a configuration) {
        final f helper = new f(configuration, new f.a(1) {
            @Override
            public void a(q.w.a.b db) {
                q.w.a.f.a frameworkDb = (q.w.a.f.a) db;
                // This column list must stay in step with the expected map in e(); changing one
                // without the other makes e() throw on open. Only `size` may be NULL, and `itemId`
                // is the primary key.
                frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`authorName` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `createTime` TEXT NOT NULL, `description` TEXT NOT NULL, `downloadCount` INTEGER NOT NULL, `fileUrl` TEXT NOT NULL, `hotPriority` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `isVerify` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `itemName` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `size` TEXT, `thumbUrl` TEXT NOT NULL, `typeId` TEXT NOT NULL, `version` TEXT NOT NULL, `videoCode` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
                frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row in this table. The hash written here must
                // equal the first hash passed to the helper below, so change both together.
                frameworkDb.c.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a58798c79eece0c1fa7d72d491124661\")");
            }

            @Override
            public void b(q.w.a.b db) {
                ((q.w.a.f.a) db).c.execSQL("DROP TABLE IF EXISTS `Item`");
            }

            @Override
            public void c(q.w.a.b db) {
                List<e_2.b> list = LocalDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        if (LocalDatabase_Impl.this.g.get(i) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void d(q.w.a.b db) {
                LocalDatabase_Impl.this.a_4 = db;
                LocalDatabase_Impl.this.d.a(db);
                List<e_2.b> list = LocalDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            // Checks that the existing `Item` table matches the expected schema
            @Override
            public void e(q.w.a.b db) {
                // Each entry gives name, type, NOT NULL flag and primary-key position. `itemId` is
                // 1, the only key column; all others are 0.
                HashMap columns = new HashMap(19);
                columns.put("authorName", new q.u.j.a.a_2("authorName", "TEXT", true, 0));
                columns.put("categoryId", new q.u.j.a.a_2("categoryId", "TEXT", true, 0));
                columns.put("createTime", new q.u.j.a.a_2("createTime", "TEXT", true, 0));
                columns.put("description", new q.u.j.a.a_2("description", "TEXT", true, 0));
                columns.put("downloadCount", new q.u.j.a.a_2("downloadCount", "INTEGER", true, 0));
                columns.put("fileUrl", new q.u.j.a.a_2("fileUrl", "TEXT", true, 0));
                columns.put("hotPriority", new q.u.j.a.a_2("hotPriority", "INTEGER", true, 0));
                columns.put("imageUrl", new q.u.j.a.a_2("imageUrl", "TEXT", true, 0));
                columns.put("isVerify", new q.u.j.a.a_2("isVerify", "INTEGER", true, 0));
                columns.put("itemId", new q.u.j.a.a_2("itemId", "TEXT", true, 1));
                columns.put("itemName", new q.u.j.a.a_2("itemName", "TEXT", true, 0));
                columns.put("shortDescription", new q.u.j.a.a_2("shortDescription", "TEXT", true, 0));
                columns.put("size", new q.u.j.a.a_2("size", "TEXT", false, 0));
                columns.put("thumbUrl", new q.u.j.a.a_2("thumbUrl", "TEXT", true, 0));
                columns.put("typeId", new q.u.j.a.a_2("typeId", "TEXT", true, 0));
                columns.put("version", new q.u.j.a.a_2("version", "TEXT", true, 0));
                columns.put("videoCode", new q.u.j.a.a_2("videoCode", "TEXT", true, 0));
                columns.put("isFavorite", new q.u.j.a.a_2("isFavorite", "INTEGER", true, 0));
                columns.put("isDownload", new q.u.j.a.a_2("isDownload", "INTEGER", true, 0));
                // The two empty sets mean the stored table must have no foreign keys and no
                // indices, or the check fails.
                q.u.j.a expected = new q.u.j.a("Item", columns, new HashSet(0), new HashSet(0));
                q.u.j.a found = q.u.j.a.a(db, "Item");
                // Any difference in table name, columns, types, nullability or key makes opening
                // fail, and the message shows both definitions.
                if (!expected.equals(found)) {
                    throw new IllegalStateException("Migration didn't properly handle Item(com.talberen.mcpecenter.mods.data.model.Item).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
            }
        }, "a58798c79eece0c1fa7d72d491124661", "358b555a802a4ca77416de12a1d404d0");
        Context context = configuration.b;
        String name = configuration.c;
        // The context is checked before the open helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        if (configuration.a != null) {
            return new q.w.a.f.b(context, name, helper);
        }
        throw null;
    }

    @Override
    public q.u.d c() {
        return new q.u.d(this, "Item");
    }

    /**
     * Double-checked locking, with `itemDao` declared volatile, ensures at most one ItemDaoImpl is
     * created. Later calls return it without locking.
     */
    @Override
    public ItemDao getItemDao() {
        ItemDao itemDao;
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
