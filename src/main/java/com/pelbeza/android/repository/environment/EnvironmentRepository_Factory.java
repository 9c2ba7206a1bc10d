/*
 * Dagger factory that builds an EnvironmentRepository from providers of its API source and session
 * preferences. Each get() asks both providers for a value and constructs a new repository, so
 * whether dependencies are shared is up to the providers. Static helpers create the factory or
 * build a repository directly, with or without providers.
 */
package com.pelbeza.android.repository.environment;

import com.pelbeza.android.repository.environment.data_source.EnvironmentApiDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnvironmentRepository_Factory implements Factory<EnvironmentRepository> {

    private final Provider<EnvironmentApiDataSource> apiDataSourceProvider;

    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

    public EnvironmentRepository_Factory(Provider<EnvironmentApiDataSource> apiDataSourceProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
        this.apiDataSourceProvider = apiDataSourceProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
    }

    @Override
    public EnvironmentRepository get() {
        // Delegates to the static helper so that the instance path and the static path build the
        // repository the same way.
        return provideInstance(apiDataSourceProvider, sessionPreferencesProvider);
    }

    public static EnvironmentRepository provideInstance(Provider<EnvironmentApiDataSource> apiDataSourceProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
        // Provider order follows the constructor: API source first, then session preferences.
        return new EnvironmentRepository(apiDataSourceProvider.get(), sessionPreferencesProvider.get());
    }

    public static EnvironmentRepository_Factory create(Provider<EnvironmentApiDataSource> apiDataSourceProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
        return new EnvironmentRepository_Factory(apiDataSourceProvider, sessionPreferencesProvider);
    }

    /**
     * Skips providers entirely and takes dependencies that already exist.
     */
    public static EnvironmentRepository newEnvironmentRepository(EnvironmentApiDataSource apiDataSource, SessionPreferencesDataSource sessionPreferences) {
        return new EnvironmentRepository(apiDataSource, sessionPreferences);
    }
}
