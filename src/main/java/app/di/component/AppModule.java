package app.di.component;

import com.talberen.mcpecenter.mods.data.network.ApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the catalogue server's ApiService. The server's address is read once, here, from the
 * Java system property catalogue.base_url; runs and tests set it to the stand-in server in stubs/.
 */
public final class AppModule {
    public static final String BASE_URL_PROPERTY = "catalogue.base_url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public ApiService provideApiService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }
}
