/*
 * Dagger Factory that builds DialogueListenUIDomainMapper from providers of its two collaborators.
 * get() delegates to provideInstance(), which resolves both providers at call time, so each call
 * constructs a new mapper. create() wraps existing providers in a factory, and
 * newDialogueListenUIDomainMapper() builds a mapper from instances the caller already holds.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DialogueListenUIDomainMapper_Factory implements Factory<DialogueListenUIDomainMapper> {
    private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;
    private final Provider<TranslationMapUIDomainMapper> translationMapMapperProvider;

    public DialogueListenUIDomainMapper_Factory(Provider<TranslationMapUIDomainMapper> provider, Provider<ExpressionUIDomainMapper> provider2) {
        this.translationMapMapperProvider = provider;
        this.expressionMapperProvider = provider2;
    }

    @Override
    public DialogueListenUIDomainMapper get() {
        return provideInstance(this.translationMapMapperProvider, this.expressionMapperProvider);
    }

    /**
     * The translation-map provider is resolved first, then the expression provider, matching the
     * mapper's constructor argument order.
     */
    public static DialogueListenUIDomainMapper provideInstance(Provider<TranslationMapUIDomainMapper> provider, Provider<ExpressionUIDomainMapper> provider2) {
        return new DialogueListenUIDomainMapper(provider.get(), provider2.get());
    }

    public static DialogueListenUIDomainMapper_Factory create(Provider<TranslationMapUIDomainMapper> provider, Provider<ExpressionUIDomainMapper> provider2) {
        return new DialogueListenUIDomainMapper_Factory(provider, provider2);
    }

    public static DialogueListenUIDomainMapper newDialogueListenUIDomainMapper(TranslationMapUIDomainMapper translationMapUIDomainMapper, ExpressionUIDomainMapper expressionUIDomainMapper) {
        return new DialogueListenUIDomainMapper(translationMapUIDomainMapper, expressionUIDomainMapper);
    }
}
