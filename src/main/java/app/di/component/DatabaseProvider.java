package app.di.component;

import android.app.Application;

import com.talberen.mcpecenter.mods.data.source.db.LocalDatabase;

import javax.inject.Provider;

public final class DatabaseProvider implements dagger.internal.Factory<LocalDatabase> {
    public final ZipUtils module;
    public final Provider<Application> applicationProvider;

    public DatabaseProvider(ZipUtils module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LocalDatabase get() {
        return module.provideDatabase(applicationProvider.get());
    }
}
