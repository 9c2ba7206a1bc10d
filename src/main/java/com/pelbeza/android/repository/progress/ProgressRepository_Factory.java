/*
 * Dagger factory that builds a ProgressRepository from three providers. Its get method asks each
 * provider for a value and constructs a repository. create wraps the providers into a factory, and
 * newProgressRepository constructs a repository directly from instances the caller already holds.
 */
package com.pelbeza.android.repository.progress;

import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.progress.data_source.ProgressApiDataSource;
import com.pelbeza.android.repository.progress.data_source.ProgressDbDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressRepository_Factory implements Factory<ProgressRepository> {
    private final Provider<ProgressDbDataSource> dbDataSourceProvider;

    private final Provider<ProgressApiDataSource> apiDataSourceProvider;

    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

    public ProgressRepository_Factory(Provider<ProgressDbDataSource> dbDataSourceProvider, Provider<ProgressApiDataSource> apiDataSourceProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
        this.dbDataSourceProvider = dbDataSourceProvider;
        this.apiDataSourceProvider = apiDataSourceProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
    }

    /**
     * Each call produces a separate ProgressRepository. The static sync flags are still shared
     * among all of them.
     */
    @Override
    public ProgressRepository get() {
        return provideInstance(dbDataSourceProvider, apiDataSourceProvider, sessionPreferencesProvider);
    }

    public static ProgressRepository provideInstance(Provider<ProgressDbDataSource> dbDataSourceProvider, Provider<ProgressApiDataSource> apiDataSourceProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
        // Provider order matches the constructor: database first, then API, then session
        // preferences.
        return new ProgressRepository(dbDataSourceProvider.get(), apiDataSourceProvider.get(), sessionPreferencesProvider.get());
    }

    public static ProgressRepository_Factory create(Provider<ProgressDbDataSource> dbDataSourceProvider, Provider<ProgressApiDataSource> apiDataSourceProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
        return new ProgressRepository_Factory(dbDataSourceProvider, apiDataSourceProvider, sessionPreferencesProvider);
    }

    /**
     * Uses no providers, for callers that already hold the three data sources.
     */
    public static ProgressRepository newProgressRepository(ProgressDbDataSource dbDataSource, ProgressApiDataSource apiDataSource, SessionPreferencesDataSource sessionPreferencesDataSource) {
        return new ProgressRepository(dbDataSource, apiDataSource, sessionPreferencesDataSource);
    }
}
