/*
 * Keeps the conversation exercise view and builds a presenter from it plus a save-answer use case
 * the caller passes in, as ConversationExercisePresentationModule_ProvidePresenterFactory does.
 */
package com.pelbeza.android.module.exercise;

import com.pelbeza.android.domain.navigation.SaveConversationExerciseAnswerUseCase;
import com.pelbeza.android.presentation.course.exercise.writing.ConversationExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.writing.ConversationExerciseView;

public class ConversationExercisePresentationModule {

    private ConversationExerciseView view;

    public ConversationExercisePresentationModule(ConversationExerciseView view) {
        this.view = view;
    }

    /**
     * Each call constructs a new presenter, and every presenter made by this module shares the one
     * view given to the constructor.
     */
    public ConversationExercisePresenter providePresenter(SaveConversationExerciseAnswerUseCase saveAnswerUseCase) {
        return new ConversationExercisePresenter(view, saveAnswerUseCase);
    }
}
