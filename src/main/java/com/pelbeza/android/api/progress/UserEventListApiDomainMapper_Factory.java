/*
 * Dagger factory for UserEventListApiDomainMapper: get() resolves the single-event mapper from its
 * provider at call time and wraps it in a new list mapper, so each get() returns a new instance.
 */
package com.pelbeza.android.api.progress;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserEventListApiDomainMapper_Factory
        implements Factory<UserEventListApiDomainMapper> {
    private final Provider<UserEventApiDomainMapper> userEventMapperProvider;

    public UserEventListApiDomainMapper_Factory(Provider<UserEventApiDomainMapper> userEventMapperProvider) {
        this.userEventMapperProvider = userEventMapperProvider;
    }

    @Override
    public UserEventListApiDomainMapper get() {
        return provideInstance(userEventMapperProvider);
    }

    public static UserEventListApiDomainMapper provideInstance(Provider<UserEventApiDomainMapper> userEventMapperProvider) {
        return new UserEventListApiDomainMapper(userEventMapperProvider.get());
    }

    public static UserEventListApiDomainMapper_Factory create(Provider<UserEventApiDomainMapper> userEventMapperProvider) {
        return new UserEventListApiDomainMapper_Factory(userEventMapperProvider);
    }

    /**
     * Skips the provider and builds the list mapper straight from an existing single-event mapper.
     */
    public static UserEventListApiDomainMapper newUserEventListApiDomainMapper(UserEventApiDomainMapper userEventMapper) {
        return new UserEventListApiDomainMapper(userEventMapper);
    }
}
