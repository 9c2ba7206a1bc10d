/*
 * Takes back a best-correction award. It wraps the correction repository's removal call as a
 * Completable use case that is given the exercise and correction from an InteractionArgument. The
 * PostExecutionThread goes straight to the base class, and the repository's Completable is
 * returned unchanged.
 */
package com.pelbeza.android.domain.help_others.detail;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.correction.CorrectionRepository;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveBestCorrectionAwardUseCase extends CompletableUseCase<InteractionArgument> {
    private final CorrectionRepository correctionRepository;

    public RemoveBestCorrectionAwardUseCase(PostExecutionThread postExecutionThread, CorrectionRepository correctionRepository) {
        // Java requires the super call first, so the base constructor receives the thread before
        // the null check below runs.
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(correctionRepository, "correctionRepository");
        this.correctionRepository = correctionRepository;
    }

    @Override
    public Completable buildUseCaseObservable(InteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        Completable removeBestCorrectionAward = this.correctionRepository.removeBestCorrectionAward(baseInteractionArgument.getExerciseId(), baseInteractionArgument.getCorrectionId());
        // Fails at build time if the repository hands back null instead of a Completable; the
        // quoted text is only the error message.
        Intrinsics.checkNotNullExpressionValue(removeBestCorrectionAward, "correctionRepository.rem…nt.correctionId\n        )");
        return removeBestCorrectionAward;
    }
}
