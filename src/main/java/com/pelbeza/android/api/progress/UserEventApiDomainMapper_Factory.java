/*
 * Dagger factory that builds UserEventApiDomainMapper from three providers, one per constructor
 * argument. get() delegates to provideInstance, which asks each provider for a value at that
 * moment. Each get() therefore builds a fresh mapper, and any scoping on the providers decides
 * whether the sub-mappers are shared. create() only wraps providers into a factory, while
 * newUserEventApiDomainMapper skips providers and takes ready instances.
 */
package com.pelbeza.android.api.progress;

import com.pelbeza.android.api.course.mapper.UserEventCategoryApiDomainMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserEventApiDomainMapper_Factory
        implements Factory<UserEventApiDomainMapper> {
    private final Provider<UserActionApiDomainMapper> userActionMapperProvider;

    private final Provider<LanguageApiDomainMapper> languageMapperProvider;

    private final Provider<UserEventCategoryApiDomainMapper> userEventCategoryMapperProvider;

    public UserEventApiDomainMapper_Factory(Provider<UserActionApiDomainMapper> userActionMapperProvider, Provider<LanguageApiDomainMapper> languageMapperProvider, Provider<UserEventCategoryApiDomainMapper> userEventCategoryMapperProvider) {
        this.userActionMapperProvider = userActionMapperProvider;
        this.languageMapperProvider = languageMapperProvider;
        this.userEventCategoryMapperProvider = userEventCategoryMapperProvider;
    }

    @Override
    public UserEventApiDomainMapper get() {
        return provideInstance(userActionMapperProvider, languageMapperProvider, userEventCategoryMapperProvider);
    }

    /**
     * Providers are queried in constructor argument order: user action, then language, then
     * category.
     */
    public static UserEventApiDomainMapper provideInstance(Provider<UserActionApiDomainMapper> userActionMapperProvider, Provider<LanguageApiDomainMapper> languageMapperProvider, Provider<UserEventCategoryApiDomainMapper> userEventCategoryMapperProvider) {
        return new UserEventApiDomainMapper(userActionMapperProvider.get(), languageMapperProvider.get(), userEventCategoryMapperProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static UserEventApiDomainMapper_Factory create(Provider<UserActionApiDomainMapper> userActionMapperProvider, Provider<LanguageApiDomainMapper> languageMapperProvider, Provider<UserEventCategoryApiDomainMapper> userEventCategoryMapperProvider) {
        return new UserEventApiDomainMapper_Factory(userActionMapperProvider, languageMapperProvider, userEventCategoryMapperProvider);
    }

    public static UserEventApiDomainMapper newUserEventApiDomainMapper(UserActionApiDomainMapper userActionMapper, LanguageApiDomainMapper languageMapper, UserEventCategoryApiDomainMapper userEventCategoryMapper) {
        return new UserEventApiDomainMapper(userActionMapper, languageMapper, userEventCategoryMapper);
    }
}
