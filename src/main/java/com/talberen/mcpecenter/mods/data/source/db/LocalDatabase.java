package com.talberen.mcpecenter.mods.data.source.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.item.repository.source.ItemDao;
import app.model.catalog.Item;

/**
 * The app's local database: one table, Item, holding favourite and downloaded items.
 * LocalDatabase_Impl is its implementation; app.di.component.DatabaseModule builds it.
 */
@Database(entities = {Item.class}, version = 1)
public abstract class LocalDatabase extends RoomDatabase {

    public abstract ItemDao getItemDao();
}
