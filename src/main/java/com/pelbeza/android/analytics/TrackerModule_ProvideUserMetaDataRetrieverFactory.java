/*
 * Supplies the UserMetadataRetriever that the Google Analytics, Intercom and Snowplow sender
 * factories in this package take as a dependency. get() resolves five providers in order: Context,
 * ApplicationDataSource, UserRepository, Language and SessionPreferencesDataSource. It then hands
 * the values, with the stored TrackerModule, to provideUserMetaDataRetriever. A null return fails
 * the null check with a NullPointerException. Nothing is cached, so each get() resolves all five
 * providers and calls the module again.
 */
package com.pelbeza.android.analytics;

import android.content.Context;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideUserMetaDataRetrieverFactory implements Factory<UserMetadataRetriever> {
    private final TrackerModule module;
    private final Provider<Context> context;
    private final Provider<ApplicationDataSource> applicationDataSource;
    private final Provider<UserRepository> userRepository;
    /**
     * Language is injected as a value, so the language the retriever receives is whatever this
     * provider returns at get() time.
     */
    private final Provider<Language> language;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;

    /**
     * Parameters are positional: provider2 feeds userRepository, provider3 feeds language and
     * provider4 feeds sessionPreferencesDataSource. Each has a distinct generic type, so a swapped
     * argument fails to compile.
     */
    public TrackerModule_ProvideUserMetaDataRetrieverFactory(TrackerModule module, Provider<Context> applicationProvider, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<UserRepository> provider2, Provider<Language> provider3, Provider<SessionPreferencesDataSource> provider4) {
        this.module = module;
        this.context = applicationProvider;
        this.applicationDataSource = applicationDataSourceProvider;
        this.userRepository = provider2;
        this.language = provider3;
        this.sessionPreferencesDataSource = provider4;
    }

    @Override
    public UserMetadataRetriever get() {
        return provideInstance(this.module, this.context, this.applicationDataSource, this.userRepository, this.language, this.sessionPreferencesDataSource);
    }

    public static UserMetadataRetriever provideInstance(TrackerModule module, Provider<Context> applicationProvider, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<UserRepository> provider2, Provider<Language> provider3, Provider<SessionPreferencesDataSource> provider4) {
        // If any provider throws, the later providers are not reached and the module method is
        // never called.
        return proxyProvideUserMetaDataRetriever(module, applicationProvider.get(), applicationDataSourceProvider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    public static TrackerModule_ProvideUserMetaDataRetrieverFactory create(TrackerModule module, Provider<Context> applicationProvider, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<UserRepository> provider2, Provider<Language> provider3, Provider<SessionPreferencesDataSource> provider4) {
        return new TrackerModule_ProvideUserMetaDataRetrieverFactory(module, applicationProvider, applicationDataSourceProvider, provider2, provider3, provider4);
    }

    public static UserMetadataRetriever proxyProvideUserMetaDataRetriever(TrackerModule instance, Context context, ApplicationDataSource applicationDataSource, UserRepository userRepository, Language language, SessionPreferencesDataSource sessionPreferencesDataSource) {
        // The argument order here must match the module method's parameter order.
        return Preconditions.checkNotNull(instance.provideUserMetaDataRetriever(context, applicationDataSource, userRepository, language, sessionPreferencesDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
