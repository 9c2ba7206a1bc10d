/*
 * Supplies ConversationExerciseUIDomainMapper instances for Dagger. get builds a new mapper from
 * whatever the expression mapper provider returns, create wraps a provider in this factory, and
 * the static helpers build a mapper either from a provider or from an expression mapper already in
 * hand.
 */
package com.pelbeza.android.exercises.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConversationExerciseUIDomainMapper_Factory implements Factory<ConversationExerciseUIDomainMapper> {

    private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

    public ConversationExerciseUIDomainMapper_Factory(Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
        this.expressionMapperProvider = expressionMapperProvider;
    }

    @Override
    public ConversationExerciseUIDomainMapper get() {
        return provideInstance(expressionMapperProvider);
    }

    public static ConversationExerciseUIDomainMapper provideInstance(Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
        // The provider is asked for an expression mapper each time a mapper is built, and this
        // factory keeps no instance.
        return new ConversationExerciseUIDomainMapper(expressionMapperProvider.get());
    }

    public static ConversationExerciseUIDomainMapper_Factory create(Provider<ExpressionUIDomainMapper> ExpressionMapperProvider) {
        return new ConversationExerciseUIDomainMapper_Factory(ExpressionMapperProvider);
    }

    public static ConversationExerciseUIDomainMapper newConversationExerciseUIDomainMapper(ExpressionUIDomainMapper expressionUIDomainMapper) {
        return new ConversationExerciseUIDomainMapper(expressionUIDomainMapper);
    }
}
