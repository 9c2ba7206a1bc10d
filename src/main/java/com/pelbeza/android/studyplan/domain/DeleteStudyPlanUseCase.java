/*
 * Use case that deletes the study plan for one language. buildUseCaseObservable reads the language
 * from its argument and returns StudyPlanRepository's deleteStudyPlan Completable. The
 * postExecutionThread is passed on to CompletableUseCase.
 */
package com.pelbeza.android.studyplan.domain;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteStudyPlanUseCase extends CompletableUseCase<DeleteStudyPlanUseCase$InteractionArgument> {
    private final StudyPlanRepository studyPlanRepository;

    public DeleteStudyPlanUseCase(PostExecutionThread postExecutionThread, StudyPlanRepository studyPlanRepository) {
        super(postExecutionThread);
        // These checks run after super(postExecutionThread), so the base constructor receives the
        // argument before it is checked.
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(studyPlanRepository, "studyPlanRepository");
        this.studyPlanRepository = studyPlanRepository;
    }

    /**
     * Returns the repository's Completable unchanged; nothing is subscribed here.
     */
    @Override
    public Completable buildUseCaseObservable(DeleteStudyPlanUseCase$InteractionArgument interactionArgument) {
        Intrinsics.checkNotNullParameter(interactionArgument, "interactionArgument");
        return this.studyPlanRepository.deleteStudyPlan(interactionArgument.getLanguage());
    }
}
