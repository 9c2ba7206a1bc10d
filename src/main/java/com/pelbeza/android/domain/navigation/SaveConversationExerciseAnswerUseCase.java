/*
 * Saves a conversation exercise answer through ProgressRepository as a Completable. Nothing is
 * written when the Completable is built. The save runs on each subscription, and an exception from
 * the repository becomes the Completable's error.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.progress.ProgressRepository;

import io.reactivex.Completable;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class SaveConversationExerciseAnswerUseCase extends CompletableUseCase<SaveConversationExerciseAnswerUseCase.InteractionArgument> {
    private final ProgressRepository progressRepository;

    public SaveConversationExerciseAnswerUseCase(PostExecutionThread postExecutionThread, ProgressRepository progressRepository) {
        super(postExecutionThread);
        this.progressRepository = progressRepository;
    }

    private void saveExerciseAnswer(SaveConversationExerciseAnswerUseCase.InteractionArgument arg) throws Exception {
        this.progressRepository.saveWritingExercise(arg.getWritingExerciseAnswer());
    }

    @Override
    public Completable buildUseCaseObservable(final SaveConversationExerciseAnswerUseCase.InteractionArgument arg) {
        // fromAction defers the call, so every subscription runs saveExerciseAnswer again;
        // subscribing twice saves the answer twice.
        return Completable.fromAction(() -> saveExerciseAnswer(arg));
    }

    /**
     * Holds the answer given as draft, which is handed unchanged to saveWritingExercise.
     */
    public static class InteractionArgument extends BaseInteractionArgument {
        private final ConversationExerciseAnswer writingExerciseAnswer;

        public InteractionArgument(ConversationExerciseAnswer draft) {
            this.writingExerciseAnswer = draft;
        }

        public ConversationExerciseAnswer getWritingExerciseAnswer() {
            return writingExerciseAnswer;
        }
    }
}
