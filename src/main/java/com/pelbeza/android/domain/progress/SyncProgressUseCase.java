/*
 * Syncs the user's progress and reports when it is done. The stream first runs the repository's
 * user-event sync. Only after that completes does it load the writing-exercise answers that are
 * not yet synced. The loaded list goes to WritingAnswersSyncFunction, which sends each answer and
 * emits a single FinishedEvent. That function reads progressRepository straight from this use
 * case, which is why the field is package-visible.
 */
package com.pelbeza.android.domain.progress;

import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.progress.ProgressRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableSource;

public final class SyncProgressUseCase
        extends ObservableUseCase<SyncProgressUseCase.FinishedEvent, BaseInteractionArgument> {

    /**
     * Package-visible so WritingAnswersSyncFunction can call the repository through the use case
     * it holds.
     */
    final ProgressRepository progressRepository;

    public SyncProgressUseCase(ProgressRepository progressRepository,
            PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        this.progressRepository = progressRepository;
    }

    @Override
    public Observable<FinishedEvent> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // The answers are loaded inside andThen, so the load is subscribed only once
        // syncUserEvents completes; if that sync errors, the stream ends and no answers are sent.
        Observable observable = this.progressRepository.syncUserEvents()
                .andThen((ObservableSource) this.progressRepository.loadNotSyncedWritingExerciseAnswers().toObservable()
                        .flatMap((Function) new WritingAnswersSyncFunction<Object, Object>(this)));
        Intrinsics.checkNotNullExpressionValue(observable, "progressRepository.syncU\u2026          }\n            )");
        return observable;
    }

    /**
     * Marker value with no data; subscribers only learn that the sync chain reached its end.
     */
    public static final class FinishedEvent {}
}
