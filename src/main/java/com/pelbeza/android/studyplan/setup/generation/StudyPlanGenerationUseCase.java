/*
 * Produces a study-plan estimation for a configuration as a Single. It asks StudyPlanRepository
 * for the estimation, converts that source with toSingle, and delays the emission. The base
 * SingleUseCase is given the PostExecutionThread.
 */
package com.pelbeza.android.studyplan.setup.generation;

import com.pelbeza.android.common.studyplan.StudyPlanEstimation;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.SingleUseCase;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

public final class StudyPlanGenerationUseCase extends SingleUseCase<StudyPlanEstimation, StudyPlanGenerationUseCase$InteractionArgument> {
    private final StudyPlanRepository studyPlanRepository;

    public StudyPlanGenerationUseCase(PostExecutionThread postExecutionThread, StudyPlanRepository studyPlanRepository) {
        super(postExecutionThread);
        this.studyPlanRepository = studyPlanRepository;
    }

    /**
     * Called with the argument the presenter passed to execute. Its getter is called directly, so
     * the argument must not be null.
     */
    @Override
    public Single<StudyPlanEstimation> buildUseCaseObservable(StudyPlanGenerationUseCase$InteractionArgument baseInteractionArgument) {
        // The estimation is emitted three seconds after the repository delivers it.
        return this.studyPlanRepository.getStudyPlanEstimation(baseInteractionArgument.getStudyPlanConfigurationData()).toSingle().delay(3L, TimeUnit.SECONDS);
    }
}
