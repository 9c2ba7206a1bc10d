/*
 * Dagger Factory exposing SessionPreferencesDataSourceImpl as the SessionPreferencesDataSource
 * interface. get passes the module and implementation provider to provideInstance, which fetches
 * an implementation and calls proxySessionPreferencesDataSource. There the module casts it and
 * checkNotNull rejects a null. The factory keeps no instance, so whether get returns one shared
 * object or a new one each time depends only on the implementation provider.
 */
package com.pelbeza.android.data;

import com.pelbeza.android.data.preferences.session.data_source.SessionPreferencesDataSourceImpl;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceModule_SessionPreferencesDataSourceFactory implements Factory<SessionPreferencesDataSource> {

    private final PreferenceModule module;

    private final Provider<SessionPreferencesDataSourceImpl> implProvider;

    public PreferenceModule_SessionPreferencesDataSourceFactory(PreferenceModule preferenceModule, Provider<SessionPreferencesDataSourceImpl> implProvider) {
        this.module = preferenceModule;
        this.implProvider = implProvider;
    }

    @Override
    public SessionPreferencesDataSource get() {
        return provideInstance(this.module, this.implProvider);
    }

    public static SessionPreferencesDataSource provideInstance(PreferenceModule preferenceModule, Provider<SessionPreferencesDataSourceImpl> provider) {
        return proxySessionPreferencesDataSource(preferenceModule, provider.get());
    }

    public static PreferenceModule_SessionPreferencesDataSourceFactory create(PreferenceModule preferenceModule, Provider<SessionPreferencesDataSourceImpl> provider) {
        return new PreferenceModule_SessionPreferencesDataSourceFactory(preferenceModule, provider);
    }

    /**
     * The module method throws for a null implementation before the cast and returns its argument
     * unchanged, so the result here is the same object the provider supplied.
     */
    public static SessionPreferencesDataSource proxySessionPreferencesDataSource(PreferenceModule preferenceModule, SessionPreferencesDataSourceImpl sessionPreferencesDataSourceImpl) {
        SessionPreferencesDataSource sessionPreferencesDataSource = preferenceModule.sessionPreferencesDataSource(sessionPreferencesDataSourceImpl);
        Preconditions.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable @Provides method");
        return sessionPreferencesDataSource;
    }
}
