/*
 * Dagger factory for UserLanguagesMapper, holding one provider for the language mapper and one for
 * the language level mapper. get() and provideInstance pull one value from each provider and pass
 * them to the constructor, producing a new mapper on each call. create only wraps the providers,
 * and newUserLanguagesMapper takes ready instances.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserLanguagesMapper_Factory implements Factory<UserLanguagesMapper> {
    private final Provider<LanguageApiDomainMapper> languageApiDomainMapperProvider;
    private final Provider<LanguageLevelApiDomainMapper> languageLevelApiDomainMapperProvider;

    public UserLanguagesMapper_Factory(Provider<LanguageApiDomainMapper> languageApiDomainMapperProvider, Provider<LanguageLevelApiDomainMapper> languageLevelApiDomainMapperProvider) {
        this.languageApiDomainMapperProvider = languageApiDomainMapperProvider;
        this.languageLevelApiDomainMapperProvider = languageLevelApiDomainMapperProvider;
    }

    @Override
    public UserLanguagesMapper get() {
        return provideInstance(this.languageApiDomainMapperProvider, this.languageLevelApiDomainMapperProvider);
    }

    public static UserLanguagesMapper provideInstance(Provider<LanguageApiDomainMapper> languageApiDomainMapperProvider, Provider<LanguageLevelApiDomainMapper> languageLevelApiDomainMapperProvider) {
        // The language mapper is passed first and the level mapper second, matching the
        // constructor's parameter order.
        return new UserLanguagesMapper(languageApiDomainMapperProvider.get(), languageLevelApiDomainMapperProvider.get());
    }

    public static UserLanguagesMapper_Factory create(Provider<LanguageApiDomainMapper> languageApiDomainMapperProvider, Provider<LanguageLevelApiDomainMapper> languageLevelApiDomainMapperProvider) {
        // Only stores the providers; no dependency is requested until get() is called.
        return new UserLanguagesMapper_Factory(languageApiDomainMapperProvider, languageLevelApiDomainMapperProvider);
    }

    public static UserLanguagesMapper newUserLanguagesMapper(LanguageApiDomainMapper languageApiDomainMapper, LanguageLevelApiDomainMapper languageLevelApiDomainMapper) {
        return new UserLanguagesMapper(languageApiDomainMapper, languageLevelApiDomainMapper);
    }
}
