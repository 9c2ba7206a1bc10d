/*
 * Dagger factory for InAppPurchaseApiDomainMapper. get delegates to provideInstance, which takes a
 * LanguageApiDomainMapper from the stored provider and wraps it in a new mapper. create builds a
 * factory from a provider, and newInAppPurchaseApiDomainMapper skips providers by taking a ready
 * language mapper.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InAppPurchaseApiDomainMapper_Factory implements Factory<InAppPurchaseApiDomainMapper> {

    private final Provider<LanguageApiDomainMapper> languageMapperProvider;

    public InAppPurchaseApiDomainMapper_Factory(Provider<LanguageApiDomainMapper> languageMapperProvider) {
        this.languageMapperProvider = languageMapperProvider;
    }

    @Override
    public InAppPurchaseApiDomainMapper get() {
        return provideInstance(languageMapperProvider);
    }

    public static InAppPurchaseApiDomainMapper provideInstance(Provider<LanguageApiDomainMapper> languageMapperProvider) {
        // A new InAppPurchaseApiDomainMapper is constructed on every call.
        return new InAppPurchaseApiDomainMapper(languageMapperProvider.get());
    }

    public static InAppPurchaseApiDomainMapper_Factory create(Provider<LanguageApiDomainMapper> languageMapperProvider) {
        return new InAppPurchaseApiDomainMapper_Factory(languageMapperProvider);
    }

    public static InAppPurchaseApiDomainMapper newInAppPurchaseApiDomainMapper(LanguageApiDomainMapper languageMapper) {
        return new InAppPurchaseApiDomainMapper(languageMapper);
    }
}
