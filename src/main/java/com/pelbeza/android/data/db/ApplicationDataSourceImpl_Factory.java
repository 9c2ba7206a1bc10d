/*
 * Dagger factory that builds ApplicationDataSourceImpl from a context provider and a session
 * preferences provider. The providers are stored at construction and queried again on each get().
 * Each call therefore creates a new data source from whatever the providers return at that moment.
 * The static helpers build an instance without keeping a factory.
 */
package com.pelbeza.android.data.db;

import android.content.Context;

import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationDataSourceImpl_Factory implements Factory<ApplicationDataSourceImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

    public ApplicationDataSourceImpl_Factory(Provider<Context> provider, Provider<SessionPreferencesDataSource> provider2) {
        this.contextProvider = provider;
        this.sessionPreferencesProvider = provider2;
    }

    @Override
    public final ApplicationDataSourceImpl get() {
        return provideInstance(this.contextProvider, this.sessionPreferencesProvider);
    }

    public static ApplicationDataSourceImpl provideInstance(Provider<Context> provider, Provider<SessionPreferencesDataSource> provider2) {
        // Order matters: the context provider fills the first constructor parameter and the
        // preferences provider fills the second.
        return new ApplicationDataSourceImpl(provider.get(), provider2.get());
    }

    public static ApplicationDataSourceImpl_Factory create(Provider<Context> provider, Provider<SessionPreferencesDataSource> provider2) {
        return new ApplicationDataSourceImpl_Factory(provider, provider2);
    }

    public static ApplicationDataSourceImpl newApplicationDataSourceImpl(Context appContext, SessionPreferencesDataSource sessionPreferences) {
        return new ApplicationDataSourceImpl(appContext, sessionPreferences);
    }
}
