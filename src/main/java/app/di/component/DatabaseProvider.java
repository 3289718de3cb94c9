/*
 * Supplies the local Room database: get() takes the Application from applicationProvider and
 * passes it to DatabaseModule, which builds a database named local_database.
 */
package app.di.component;

import android.app.Application;

import com.talberen.mcpecenter.mods.data.source.db.LocalDatabase;

import javax.inject.Provider;

public final class DatabaseProvider implements dagger.internal.Factory<LocalDatabase> {
    public final DatabaseModule module;
    public final Provider<Application> applicationProvider;

    public DatabaseProvider(DatabaseModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LocalDatabase get() {
        // Nothing is cached; each call builds another instance over the same file.
        return module.provideDatabase(applicationProvider.get());
    }
}
