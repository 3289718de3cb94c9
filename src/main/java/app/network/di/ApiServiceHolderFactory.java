/*
 * Wraps the ApiService from apiServiceProvider in a new ApiServiceHolder on every get(), so this
 * factory never shares holders.
 */
package app.network.di;

import com.talberen.mcpecenter.mods.data.network.ApiService;

import javax.inject.Provider;

public final class ApiServiceHolderFactory implements dagger.internal.Factory<ApiServiceHolder> {
    public final Provider<ApiService> apiServiceProvider;

    public ApiServiceHolderFactory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ApiServiceHolder get() {
        return new ApiServiceHolder(apiServiceProvider.get());
    }
}
