/*
 * Builds UnitApiDomainMapper instances by taking a TranslationMapApiDomainMapper and a GsonParser
 * from two providers each time one is requested. The instance method get() forwards the stored
 * providers to the static provideInstance, which resolves them in constructor order. create()
 * wraps a pair of providers in a new factory, and newUnitApiDomainMapper builds the mapper
 * directly when the caller already holds both dependencies.
 */
package com.pelbeza.android.api.course.mapper.course;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnitApiDomainMapper_Factory implements Factory<UnitApiDomainMapper> {
    private final Provider<TranslationMapApiDomainMapper> translationMapMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;

    public UnitApiDomainMapper_Factory(Provider<TranslationMapApiDomainMapper> translationMapMapperProvider,
                                       Provider<GsonParser> gsonParserProvider) {
        this.translationMapMapperProvider = translationMapMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
    }

    @Override
    public UnitApiDomainMapper get() {
        // Each call builds a new mapper, so any sharing of its dependencies comes from how the
        // providers themselves are scoped.
        return provideInstance(translationMapMapperProvider, gsonParserProvider);
    }

    public static UnitApiDomainMapper provideInstance(Provider<TranslationMapApiDomainMapper> translationMapMapperProvider,
                                                      Provider<GsonParser> gsonParserProvider) {
        // Both providers are resolved only at this moment, not when the factory is created.
        return new UnitApiDomainMapper(translationMapMapperProvider.get(), gsonParserProvider.get());
    }

    public static UnitApiDomainMapper_Factory create(Provider<TranslationMapApiDomainMapper> translationMapMapperProvider,
        Provider<GsonParser> gsonParserProvider) {
        return new UnitApiDomainMapper_Factory(translationMapMapperProvider, gsonParserProvider);
    }

    public static UnitApiDomainMapper newUnitApiDomainMapper(TranslationMapApiDomainMapper translationMapMapper, GsonParser gsonParser) {
        return new UnitApiDomainMapper(translationMapMapper, gsonParser);
    }
}
