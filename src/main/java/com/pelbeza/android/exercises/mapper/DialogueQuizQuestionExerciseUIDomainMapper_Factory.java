/*
 * Dagger Factory that produces DialogueQuizQuestionExerciseUIDomainMapper from a provider of
 * ExpressionUIDomainMapper. get() goes through provideInstance(), which resolves the provider at
 * call time and constructs a new mapper on each call.
 * newDialogueQuizQuestionExerciseUIDomainMapper() bypasses the provider when an instance is
 * already at hand.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DialogueQuizQuestionExerciseUIDomainMapper_Factory implements Factory<DialogueQuizQuestionExerciseUIDomainMapper> {
    private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

    public DialogueQuizQuestionExerciseUIDomainMapper_Factory(Provider<ExpressionUIDomainMapper> provider) {
        this.expressionMapperProvider = provider;
    }

    @Override
    public DialogueQuizQuestionExerciseUIDomainMapper get() {
        return provideInstance(this.expressionMapperProvider);
    }

    public static DialogueQuizQuestionExerciseUIDomainMapper provideInstance(Provider<ExpressionUIDomainMapper> provider) {
        return new DialogueQuizQuestionExerciseUIDomainMapper(provider.get());
    }

    public static DialogueQuizQuestionExerciseUIDomainMapper_Factory create(Provider<ExpressionUIDomainMapper> provider) {
        return new DialogueQuizQuestionExerciseUIDomainMapper_Factory(provider);
    }

    public static DialogueQuizQuestionExerciseUIDomainMapper newDialogueQuizQuestionExerciseUIDomainMapper(ExpressionUIDomainMapper expressionUIDomainMapper) {
        return new DialogueQuizQuestionExerciseUIDomainMapper(expressionUIDomainMapper);
    }
}
