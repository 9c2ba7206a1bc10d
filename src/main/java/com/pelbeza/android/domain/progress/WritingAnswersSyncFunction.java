/*
 * Used as the flatMap step of SyncProgressUseCase: it takes the loaded list of unsynced writing
 * answers, hands each to the use case's repository for sending, and then emits one FinishedEvent.
 */
package com.pelbeza.android.domain.progress;

import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

final class WritingAnswersSyncFunction<T, R> implements Function {
    final SyncProgressUseCase syncProgressUseCase;

    WritingAnswersSyncFunction(SyncProgressUseCase syncProgressUseCase) {
        this.syncProgressUseCase = syncProgressUseCase;
    }

    @Override
    public Object apply(Object writingExerciseAnswers) {
        // Bridge for the raw RxJava Function interface; any input that is not a List fails here
        // with ClassCastException.
        return apply((List) writingExerciseAnswers);
    }

    public final Observable<SyncProgressUseCase.FinishedEvent> apply(List<ConversationExerciseAnswer> writingExerciseAnswers) {
        Intrinsics.checkNotNullParameter(writingExerciseAnswers, "writingExerciseAnswers");
        // An empty list skips the loop and still yields a FinishedEvent.
        for (ConversationExerciseAnswer conversationExerciseAnswer : writingExerciseAnswers) {
            Intrinsics.checkNotNullExpressionValue(conversationExerciseAnswer, "conversationExerciseAnswer");
            // Invalid answers are only reported; they are still sent below
            if (conversationExerciseAnswer.isInvalid()) {
                Timber.e((Throwable) new RuntimeException("Reading an exercise that is invalid  " + conversationExerciseAnswer), "Invalid exercise");
            }
            this.syncProgressUseCase.progressRepository.sendNotSyncedWritingExerciseAnswer(conversationExerciseAnswer);
        }
        // Exactly one event per list, whatever its size, so the outer stream emits once per loaded
        // batch.
        return Observable.just(new SyncProgressUseCase.FinishedEvent());
    }
}
