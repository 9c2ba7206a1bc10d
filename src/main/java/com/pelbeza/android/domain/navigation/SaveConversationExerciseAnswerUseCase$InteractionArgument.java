package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Holds the answer to store. The constructor argument is kept as given and passed through
 * unchanged.
 */
public class SaveConversationExerciseAnswerUseCase$InteractionArgument extends BaseInteractionArgument {
    private final ConversationExerciseAnswer writingExerciseAnswer;

    public SaveConversationExerciseAnswerUseCase$InteractionArgument(ConversationExerciseAnswer draft) {
        this.writingExerciseAnswer = draft;
    }

    public ConversationExerciseAnswer getWritingExerciseAnswer() {
        return writingExerciseAnswer;
    }
}
