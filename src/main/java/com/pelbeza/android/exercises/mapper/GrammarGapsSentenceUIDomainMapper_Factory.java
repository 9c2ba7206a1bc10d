/*
 * Supplies GrammarGapsSentenceUIDomainMapper instances, holding a provider of
 * ExpressionUIDomainMapper that is resolved only when get or provideInstance builds a mapper.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarGapsSentenceUIDomainMapper_Factory implements Factory<GrammarGapsSentenceUIDomainMapper> {
    private final Provider<ExpressionUIDomainMapper> expressionMapper;

    public GrammarGapsSentenceUIDomainMapper_Factory(Provider<ExpressionUIDomainMapper> expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    @Override
    public GrammarGapsSentenceUIDomainMapper get() {
        return provideInstance(this.expressionMapper);
    }

    public static GrammarGapsSentenceUIDomainMapper provideInstance(Provider<ExpressionUIDomainMapper> expressionMapper) {
        // Asks the provider once per built mapper; a null provider throws NullPointerException
        // here rather than at factory creation.
        return new GrammarGapsSentenceUIDomainMapper(expressionMapper.get());
    }

    public static GrammarGapsSentenceUIDomainMapper_Factory create(Provider<ExpressionUIDomainMapper> expressionMapper) {
        // Returns a new factory on every call, with the provider stored but not yet resolved.
        return new GrammarGapsSentenceUIDomainMapper_Factory(expressionMapper);
    }

    public static GrammarGapsSentenceUIDomainMapper newGrammarGapsSentenceUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
        // Builds the mapper from an instance the caller already holds, with no provider involved.
        return new GrammarGapsSentenceUIDomainMapper(expressionMapper);
    }
}
