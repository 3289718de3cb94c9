/*
 * Each get() asks AppModule for the ApiService, and that method builds a fresh Retrofit client
 * every call.
 */
package app.di.component;

import com.talberen.mcpecenter.mods.data.network.ApiService;

public final class ApiServiceProvider implements dagger.internal.Factory<ApiService> {
    public final AppModule module;

    public ApiServiceProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return module.provideApiService();
    }
}
