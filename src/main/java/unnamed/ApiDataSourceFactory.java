/*
 * Supplies ApiDataSource instances from four providers. get() asks each provider once, in field
 * order, and passes the four values to a new ApiDataSource. create only wraps the providers, while
 * newInstance builds directly from ready objects with no provider involved.
 */
package unnamed;

import com.pelbeza.android.api.PelbezaApiService;

public final class ApiDataSourceFactory implements Factory3<ApiDataSource> {
    public final Provider2<PelbezaApiService> apiServiceProvider;
    public final Provider2<LocalStorage> localDataProvider;
    /**
     * Despite its name, this provider yields the LanguageMapper3 that becomes the third
     * ApiDataSource constructor argument.
     */
    public final Provider2<LanguageMapper3> remoteDataProvider;
    public final Provider2<ApiMapper> mapperProvider;

    public ApiDataSourceFactory(Provider2<PelbezaApiService> apiServiceProvider, Provider2<LocalStorage> localDataProvider, Provider2<LanguageMapper3> remoteDataProvider, Provider2<ApiMapper> mapperProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.localDataProvider = localDataProvider;
        this.remoteDataProvider = remoteDataProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ApiDataSourceFactory create(Provider2<PelbezaApiService> apiServiceProvider, Provider2<LocalStorage> localDataProvider, Provider2<LanguageMapper3> remoteDataProvider, Provider2<ApiMapper> mapperProvider) {
        return new ApiDataSourceFactory(apiServiceProvider, localDataProvider, remoteDataProvider, mapperProvider);
    }

    public static ApiDataSource newInstance(PelbezaApiService pelbezaApiService, LocalStorage localStorage, LanguageMapper3 languageMapper, ApiMapper apiMapper) {
        return new ApiDataSource(pelbezaApiService, localStorage, languageMapper, apiMapper);
    }

    @Override
    public ApiDataSource get() {
        // A new ApiDataSource is built on every call; whether its dependencies are shared between
        // calls depends on what each Provider2 returns.
        return new ApiDataSource(this.apiServiceProvider.get(), this.localDataProvider.get(), this.remoteDataProvider.get(), this.mapperProvider.get());
    }
}
