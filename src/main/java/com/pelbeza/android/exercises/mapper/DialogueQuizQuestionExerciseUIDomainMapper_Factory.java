package com.pelbeza.android.exercises.mapper;

import unnamed.goz;
import unnamed.iiw;

/**
 * Supplies DialogueQuizQuestionExerciseUIDomainMapper instances and resolves the expression mapper
 * from its provider on each get().
 */
public final class DialogueQuizQuestionExerciseUIDomainMapper_Factory implements goz<DialogueQuizQuestionExerciseUIDomainMapper> {
    private final iiw<ExpressionUIDomainMapper> expressionMapperProvider;

    public DialogueQuizQuestionExerciseUIDomainMapper_Factory(iiw<ExpressionUIDomainMapper> provider) {
        this.expressionMapperProvider = provider;
    }

    @Override
    public DialogueQuizQuestionExerciseUIDomainMapper get() {
        return provideInstance(this.expressionMapperProvider);
    }

    /**
     * Every call creates a new mapper, so instances are not shared through this path.
     */
    public static DialogueQuizQuestionExerciseUIDomainMapper provideInstance(iiw<ExpressionUIDomainMapper> provider) {
        return new DialogueQuizQuestionExerciseUIDomainMapper(provider.get());
    }

    public static DialogueQuizQuestionExerciseUIDomainMapper_Factory create(iiw<ExpressionUIDomainMapper> provider) {
        return new DialogueQuizQuestionExerciseUIDomainMapper_Factory(provider);
    }

    /**
     * Builds directly from an existing expression mapper, without a provider.
     */
    public static DialogueQuizQuestionExerciseUIDomainMapper newDialogueQuizQuestionExerciseUIDomainMapper(ExpressionUIDomainMapper expressionUIDomainMapper) {
        return new DialogueQuizQuestionExerciseUIDomainMapper(expressionUIDomainMapper);
    }
}
