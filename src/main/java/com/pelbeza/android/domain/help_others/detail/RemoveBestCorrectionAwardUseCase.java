package com.pelbeza.android.domain.help_others.detail;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.correction.CorrectionRepository;

import unnamed.Completable;
import unnamed.NullChecks;

/**
 * Awards go by exercise id and correction id together. The returned Completable comes straight
 * from the repository, with nothing added here.
 */
public final class RemoveBestCorrectionAwardUseCase extends CompletableUseCase<InteractionArgument> {
    private final CorrectionRepository correctionRepository;

    public RemoveBestCorrectionAwardUseCase(PostExecutionThread postExecutionThread, CorrectionRepository correctionRepository) {
        super(postExecutionThread);
        NullChecks.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        // These checks run only after super(), because Java requires the super call first. The
        // base class therefore gets postExecutionThread before it is checked here.
        NullChecks.checkParameterIsNotNull(correctionRepository, "correctionRepository");
        this.correctionRepository = correctionRepository;
    }

    @Override
    public Completable buildUseCaseObservable(InteractionArgument baseInteractionArgument) {
        NullChecks.checkParameterIsNotNull(baseInteractionArgument, "baseInteractionArgument");
        Completable removeBestCorrectionAward = this.correctionRepository.removeBestCorrectionAward(baseInteractionArgument.getExerciseId(), baseInteractionArgument.getCorrectionId());
        // The repository's result is checked before it is returned, not only the inputs. The
        // string is just a label for the check.
        NullChecks.checkExpressionValueIsNotNull(removeBestCorrectionAward, "correctionRepository.rem…nt.correctionId\n        )");
        return removeBestCorrectionAward;
    }
}
