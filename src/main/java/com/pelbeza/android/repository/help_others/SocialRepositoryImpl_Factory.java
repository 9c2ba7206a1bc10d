/*
 * Dagger factory that builds SocialRepositoryImpl from a provider of the social API source. get
 * and provideInstance read the provider on each call, so each request produces a new repository.
 * create wraps the provider, and newSocialRepositoryImpl takes a source that is already built.
 */
package com.pelbeza.android.repository.help_others;

import com.pelbeza.android.repository.help_others.data_source.SocialApiDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialRepositoryImpl_Factory implements Factory<SocialRepositoryImpl> {
    private final Provider<SocialApiDataSource> apiDataSourceProvider;

    public SocialRepositoryImpl_Factory(Provider<SocialApiDataSource> provider) {
        this.apiDataSourceProvider = provider;
    }

    @Override // unnamed.ProviderFactory
    public SocialRepositoryImpl get() {
        return provideInstance(this.apiDataSourceProvider);
    }

    public static SocialRepositoryImpl provideInstance(Provider<SocialApiDataSource> provider) {
        // No null check runs here or in the constructor, so a null from the provider surfaces only
        // when a repository method is called.
        return new SocialRepositoryImpl(provider.get());
    }

    public static SocialRepositoryImpl_Factory create(Provider<SocialApiDataSource> provider) {
        return new SocialRepositoryImpl_Factory(provider);
    }

    public static SocialRepositoryImpl newSocialRepositoryImpl(SocialApiDataSource socialApiDataSource) {
        return new SocialRepositoryImpl(socialApiDataSource);
    }
}
