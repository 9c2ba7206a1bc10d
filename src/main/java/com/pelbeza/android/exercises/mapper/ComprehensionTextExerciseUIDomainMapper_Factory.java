/*
 * Supplies ComprehensionTextExerciseUIDomainMapper instances for Dagger. get builds a new mapper
 * from whatever the expression mapper provider returns, create wraps a provider in this factory,
 * and the static helpers build a mapper either from a provider or from an expression mapper
 * already in hand.
 */
package com.pelbeza.android.exercises.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ComprehensionTextExerciseUIDomainMapper_Factory implements Factory<ComprehensionTextExerciseUIDomainMapper> {

    private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

    public ComprehensionTextExerciseUIDomainMapper_Factory(Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
        this.expressionMapperProvider = expressionMapperProvider;
    }

    @Override
    public ComprehensionTextExerciseUIDomainMapper get() {
        // Nothing is cached here, so each call builds a new mapper.
        return provideInstance(expressionMapperProvider);
    }

    public static ComprehensionTextExerciseUIDomainMapper provideInstance(Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
        return new ComprehensionTextExerciseUIDomainMapper(expressionMapperProvider.get());
    }

    public static ComprehensionTextExerciseUIDomainMapper_Factory create(Provider<ExpressionUIDomainMapper> ExpressionMapperProvider) {
        return new ComprehensionTextExerciseUIDomainMapper_Factory(ExpressionMapperProvider);
    }

    public static ComprehensionTextExerciseUIDomainMapper newComprehensionTextExerciseUIDomainMapper(ExpressionUIDomainMapper expressionUIDomainMapper) {
        return new ComprehensionTextExerciseUIDomainMapper(expressionUIDomainMapper);
    }
}
