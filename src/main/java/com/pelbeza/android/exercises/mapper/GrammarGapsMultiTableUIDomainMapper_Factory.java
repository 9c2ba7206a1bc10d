/*
 * Supplies GrammarGapsMultiTableUIDomainMapper instances from a provider of the
 * ExpressionUIDomainMapper it needs. create or the constructor stores that provider, and it is
 * resolved only when get or provideInstance builds a mapper.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarGapsMultiTableUIDomainMapper_Factory implements Factory<GrammarGapsMultiTableUIDomainMapper> {
    private final Provider<ExpressionUIDomainMapper> expressionMapper;

    public GrammarGapsMultiTableUIDomainMapper_Factory(Provider<ExpressionUIDomainMapper> expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    @Override
    public GrammarGapsMultiTableUIDomainMapper get() {
        return provideInstance(this.expressionMapper);
    }

    public static GrammarGapsMultiTableUIDomainMapper provideInstance(Provider<ExpressionUIDomainMapper> expressionMapper) {
        // Each call asks the provider once and builds a new mapper around the result; a null
        // provider fails here, not when the factory is created.
        return new GrammarGapsMultiTableUIDomainMapper(expressionMapper.get());
    }

    public static GrammarGapsMultiTableUIDomainMapper_Factory create(Provider<ExpressionUIDomainMapper> expressionMapper) {
        // A new factory is returned on every call, holding the given provider unresolved.
        return new GrammarGapsMultiTableUIDomainMapper_Factory(expressionMapper);
    }

    public static GrammarGapsMultiTableUIDomainMapper newGrammarGapsMultiTableUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
        return new GrammarGapsMultiTableUIDomainMapper(expressionMapper);
    }
}
