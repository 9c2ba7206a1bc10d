/*
 * Handles the two actions of a conversation exercise screen. A submitted answer goes to the save
 * use case together with an observer bound to the view, which closes the view on success or shows
 * a save error on failure. Pressing the speaking button only asks the view to check permissions.
 */
package com.pelbeza.android.presentation.course.exercise.writing;

import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.domain.navigation.SaveConversationExerciseAnswerUseCase;
import com.pelbeza.android.domain.navigation.SaveConversationExerciseAnswerUseCase;

public class ConversationExercisePresenter {

    private final ConversationExerciseView view;
    private final SaveConversationExerciseAnswerUseCase saveAnswerUseCase;

    public ConversationExercisePresenter(ConversationExerciseView view, SaveConversationExerciseAnswerUseCase saveAnswerUseCase) {
        this.view = view;
        this.saveAnswerUseCase = saveAnswerUseCase;
    }

    public void onExerciseSubmitted(ConversationExerciseAnswer answer) {
        saveAnswerUseCase.execute(new SaveConversationExerciseObserver(view),
                new SaveConversationExerciseAnswerUseCase.InteractionArgument(answer));
    }

    public void onSpeakingButtonClicked() {
        view.checkPermissions();
    }
}
