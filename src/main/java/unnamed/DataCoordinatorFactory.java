/*
 * Creates a new SocialExerciseDataSource on each get, pulling the API service, conversation
 * mapper, local storage and config from their providers at that moment rather than when the
 * factory is built. The static create and newInstance methods offer the same construction from
 * providers or from ready instances.
 */
package unnamed;

import com.pelbeza.android.api.PelbezaApiService;

public final class DataCoordinatorFactory implements Factory3<SocialExerciseDataSource> {
    public final Provider2<PelbezaApiService> apiServiceProvider;
    public final Provider2<ConversationDomainMapper> dataSourceProvider;
    public final Provider2<LocalStorage> localStorageProvider;
    public final Provider2<ConfigDataSource> configProvider;

    public DataCoordinatorFactory(Provider2<PelbezaApiService> apiService, Provider2<ConversationDomainMapper> jsonMapper, Provider2<LocalStorage> localStorage, Provider2<ConfigDataSource> config) {
        this.apiServiceProvider = apiService;
        // The provider of the ConversationDomainMapper, passed in as jsonMapper, is stored under
        // the name dataSourceProvider.
        this.dataSourceProvider = jsonMapper;
        this.localStorageProvider = localStorage;
        this.configProvider = config;
    }

    public static DataCoordinatorFactory create(Provider2<PelbezaApiService> apiService, Provider2<ConversationDomainMapper> jsonMapper, Provider2<LocalStorage> localStorage, Provider2<ConfigDataSource> config) {
        return new DataCoordinatorFactory(apiService, jsonMapper, localStorage, config);
    }

    public static SocialExerciseDataSource newInstance(PelbezaApiService apiService, ConversationDomainMapper jsonMapper, LocalStorage localStorage, ConfigDataSource config) {
        return new SocialExerciseDataSource(apiService, jsonMapper, localStorage, config);
    }

    @Override
    public SocialExerciseDataSource get() {
        // Every call asks each provider again, so whether data sources share dependencies depends
        // on how those providers scope their values.
        return newInstance(this.apiServiceProvider.get(), this.dataSourceProvider.get(), this.localStorageProvider.get(), this.configProvider.get());
    }
}
