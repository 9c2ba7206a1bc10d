/*
 * Dagger factory for FriendApiDomainMapper. get delegates to provideInstance, which takes a
 * UserLanguagesMapper from the stored provider and builds a new mapper. create wraps a provider in
 * a factory, and newFriendApiDomainMapper takes a ready mapper instead of a provider.
 */
package com.pelbeza.android.api.user.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FriendApiDomainMapper_Factory implements Factory<FriendApiDomainMapper> {

    private final Provider<UserLanguagesMapper> userLanguagesMapperProvider;

    public FriendApiDomainMapper_Factory(Provider<UserLanguagesMapper> userLanguagesMapperProvider) {
        this.userLanguagesMapperProvider = userLanguagesMapperProvider;
    }

    @Override
    public FriendApiDomainMapper get() {
        return provideInstance(userLanguagesMapperProvider);
    }

    public static FriendApiDomainMapper provideInstance(Provider<UserLanguagesMapper> userLanguagesMapperProvider) {
        // A null mapper from the provider makes the mapper's constructor throw.
        return new FriendApiDomainMapper(userLanguagesMapperProvider.get());
    }

    public static FriendApiDomainMapper_Factory create(Provider<UserLanguagesMapper> userLanguagesMapperProvider) {
        return new FriendApiDomainMapper_Factory(userLanguagesMapperProvider);
    }

    public static FriendApiDomainMapper newFriendApiDomainMapper(UserLanguagesMapper userLanguagesMapper) {
        return new FriendApiDomainMapper(userLanguagesMapper);
    }
}
