package com.pelbeza.android.studyplan.setup.levelselector;

import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.SingleUseCase;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import unnamed.NullChecks;
import unnamed.Single;

/**
 * Asks the repository for the highest study plan level completed in one language and delivers it
 * as a single value.
 */
public final class CheckLevelReachedUseCase
    extends SingleUseCase<StudyPlanLevel, CheckLevelReachedUseCase$InteractionArgument> {

    private final StudyPlanRepository repository;

    public CheckLevelReachedUseCase(PostExecutionThread postExecutionThread,
        StudyPlanRepository studyPlanRepository) {
        super(postExecutionThread);
        NullChecks.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        NullChecks.checkParameterIsNotNull(studyPlanRepository, "studyPlanRepository");
        repository = studyPlanRepository;
    }

    /**
     * The language on the argument is the only input; everything else is up to the repository.
     */
    @Override
    public Single<StudyPlanLevel> buildUseCaseObservable(CheckLevelReachedUseCase$InteractionArgument baseInteractionArgument) {
        NullChecks.checkParameterIsNotNull(baseInteractionArgument, "baseInteractionArgument");
        return repository.getMaxLevelCompletedFor(baseInteractionArgument.getLang());
    }
}
