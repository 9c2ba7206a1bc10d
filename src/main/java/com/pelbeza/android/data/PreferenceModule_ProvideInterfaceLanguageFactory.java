/*
 * Dagger Factory for the interface Language. get passes the module and two providers to
 * provideInstance, which obtains a Context and a UserRepository and calls
 * proxyProvideInterfaceLanguage. There the module picks the language and checkNotNull rejects a
 * null result. Nothing is cached, so every get consults the repository again and, when no choice
 * is stored, reads the resource default and saves it.
 */
package com.pelbeza.android.data;

import android.content.Context;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceModule_ProvideInterfaceLanguageFactory implements Factory<Language> {

    private final PreferenceModule module;

    private final Provider<Context> contextProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public PreferenceModule_ProvideInterfaceLanguageFactory(PreferenceModule preferenceModule, Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = preferenceModule;
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public Language get() {
        return provideInstance(this.module, this.contextProvider, this.userRepositoryProvider);
    }

    public static Language provideInstance(PreferenceModule preferenceModule, Provider<Context> provider, Provider<UserRepository> provider2) {
        // Both providers are queried on every call, context before repository, even when the
        // repository already holds a stored language and the context goes unused.
        return proxyProvideInterfaceLanguage(preferenceModule, provider.get(), provider2.get());
    }

    public static PreferenceModule_ProvideInterfaceLanguageFactory create(PreferenceModule preferenceModule, Provider<Context> provider, Provider<UserRepository> provider2) {
        return new PreferenceModule_ProvideInterfaceLanguageFactory(preferenceModule, provider, provider2);
    }

    public static Language proxyProvideInterfaceLanguage(PreferenceModule preferenceModule, Context context, UserRepository userRepository) {
        Language provideInterfaceLanguage = preferenceModule.provideInterfaceLanguage(context, userRepository);
        Preconditions.checkNotNull(provideInterfaceLanguage, "Cannot return null from a non-@Nullable @Provides method");
        return provideInterfaceLanguage;
    }
}
