/*
 * Grants a best-correction award through the correction repository, as a Completable use case. The
 * exercise id and correction id come from an InteractionArgument and are passed in that order. The
 * repository's Completable is returned as is once it passes a non-null check.
 */
package com.pelbeza.android.domain.help_others.detail;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.correction.CorrectionRepository;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class SendBestCorrectionAwardUseCase extends CompletableUseCase<InteractionArgument> {
    private final CorrectionRepository correctionRepository;

    public SendBestCorrectionAwardUseCase(PostExecutionThread postExecutionThread, CorrectionRepository correctionRepository) {
        super(postExecutionThread);
        // These checks run after super, because Java puts the super call first, so the base class
        // sees the thread before it is checked.
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(correctionRepository, "correctionRepository");
        this.correctionRepository = correctionRepository;
    }

    @Override
    public Completable buildUseCaseObservable(InteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        Completable sendBestCorrectionAward = this.correctionRepository.sendBestCorrectionAward(baseInteractionArgument.getExerciseId(), baseInteractionArgument.getCorrectionId());
        // Rejects a null result from the repository while the use case is being built; the string
        // is only used as the error message.
        Intrinsics.checkNotNullExpressionValue(sendBestCorrectionAward, "correctionRepository.sen…nt.correctionId\n        )");
        return sendBestCorrectionAward;
    }
}
