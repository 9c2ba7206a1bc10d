/*
 * Looks up the highest study plan level completed for a language and offers it as a Single for the
 * base use case to run. The base class's execute supplies the argument holding that language, and
 * the post-execution thread is passed straight to the base class.
 */
package com.pelbeza.android.studyplan.setup.levelselector;

import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.SingleUseCase;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class CheckLevelReachedUseCase
    extends SingleUseCase<StudyPlanLevel, CheckLevelReachedUseCase$InteractionArgument> {

    private final StudyPlanRepository repository;

    public CheckLevelReachedUseCase(PostExecutionThread postExecutionThread,
        StudyPlanRepository studyPlanRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(studyPlanRepository, "studyPlanRepository");
        repository = studyPlanRepository;
    }

    @Override
    public Single<StudyPlanLevel> buildUseCaseObservable(CheckLevelReachedUseCase$InteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // Only the language is read from the argument, and the repository result is turned into a
        // Single, so the observer gets one level or an error.
        return repository.getMaxLevelCompletedFor(baseInteractionArgument.getLang()).toSingle();
    }
}
