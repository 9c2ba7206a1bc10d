/*
 * Dagger factory for AuthorApiDomainMapper. get delegates to provideInstance, which takes a
 * UserLanguagesMapper from the stored provider and passes it to a new mapper. create wraps a
 * provider in a factory, and newAuthorApiDomainMapper bypasses providers by taking a ready
 * UserLanguagesMapper.
 */
package com.pelbeza.android.api.user.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AuthorApiDomainMapper_Factory implements Factory<AuthorApiDomainMapper> {

    private final Provider<UserLanguagesMapper> userLanguagesMapperProvider;

    public AuthorApiDomainMapper_Factory(Provider<UserLanguagesMapper> userLanguagesMapperProvider) {
        this.userLanguagesMapperProvider = userLanguagesMapperProvider;
    }

    @Override
    public AuthorApiDomainMapper get() {
        return provideInstance(userLanguagesMapperProvider);
    }

    public static AuthorApiDomainMapper provideInstance(Provider<UserLanguagesMapper> userLanguagesMapperProvider) {
        // The provider is queried on each call, and a new mapper is built each time.
        return new AuthorApiDomainMapper(userLanguagesMapperProvider.get());
    }

    public static AuthorApiDomainMapper_Factory create(Provider<UserLanguagesMapper> userLanguagesMapperProvider) {
        return new AuthorApiDomainMapper_Factory(userLanguagesMapperProvider);
    }

    public static AuthorApiDomainMapper newAuthorApiDomainMapper(UserLanguagesMapper userLanguagesMapper) {
        return new AuthorApiDomainMapper(userLanguagesMapper);
    }
}
