package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.progress.ProgressRepository;

import io.reactivex.Completable;

/**
 * Stores a conversation exercise answer through the repository's saveWritingExercise.
 */
public class SaveConversationExerciseAnswerUseCase extends CompletableUseCase<SaveConversationExerciseAnswerUseCase$InteractionArgument> {
    private final ProgressRepository progressRepository;

    public SaveConversationExerciseAnswerUseCase(PostExecutionThread postExecutionThread, ProgressRepository progressRepository) {
        super(postExecutionThread);
        this.progressRepository = progressRepository;
    }

    private void saveExerciseAnswer(SaveConversationExerciseAnswerUseCase$InteractionArgument arg) throws Exception {
        this.progressRepository.saveWritingExercise(arg.getWritingExerciseAnswer());
    }

    @Override
    public Completable buildUseCaseObservable(final SaveConversationExerciseAnswerUseCase$InteractionArgument arg) {
        // The save runs inside the completable. A repository exception therefore becomes the
        // completable's error rather than being thrown from this method.
        return Completable.fromAction(() -> saveExerciseAnswer(arg));
    }
}
