package app.di.component;

import android.app.Application;

import androidx.room.Room;

import app.item.repository.source.ItemDao;

import com.talberen.mcpecenter.mods.data.source.db.LocalDatabase;

/**
 * The database module: the local Room database and its item DAO.
 * The callers read and write on the main thread, so main-thread queries are allowed.
 */
public final class DatabaseModule {
    public static final String DATABASE_NAME = "local_database";

    public LocalDatabase provideDatabase(Application application) {
        return Room.databaseBuilder(application, LocalDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public ItemDao provideItemDao(LocalDatabase database) {
        return database.getItemDao();
    }
}
