package app.network.di;

import com.talberen.mcpecenter.mods.data.network.ApiService;

/**
 * The remote data source of ItemRepository: the catalogue server's ApiService.
 */
public final class ApiServiceHolder {
    public final ApiService apiService;

    public ApiServiceHolder(ApiService apiService) {
        this.apiService = apiService;
    }
}
