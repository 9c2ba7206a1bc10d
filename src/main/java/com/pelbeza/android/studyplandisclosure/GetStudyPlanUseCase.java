/*
 * Loads the study plan for the language in the argument. The language is passed to the repository,
 * and its emissions come through unchanged. The post-execution thread goes to the base class.
 */
package com.pelbeza.android.studyplandisclosure;

import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import io.reactivex.Observable;

/**
 * Loads the study plan of a language (active, finished, paused or none) from the repository.
 */
public final class GetStudyPlanUseCase extends ObservableUseCase<StudyPlan, GetStudyPlanUseCase.InteractionArgument> {
    private final StudyPlanRepository studyPlanRepository;

    public GetStudyPlanUseCase(PostExecutionThread postExecutionThread, StudyPlanRepository studyPlanRepository) {
        super(postExecutionThread);
        this.studyPlanRepository = studyPlanRepository;
    }

    @Override
    public Observable<StudyPlan> buildUseCaseObservable(InteractionArgument argument) {
        // One repository call per build. Each value the repository emits becomes one emission
        // here, and errors pass through.
        return this.studyPlanRepository.getStudyPlan(argument.getLanguage());
    }

    /**
     * Holds only the language, stored without a null check.
     */
    public static final class InteractionArgument extends BaseInteractionArgument {
        private final Language language;

        public InteractionArgument(Language language) {
            this.language = language;
        }

        public Language getLanguage() {
            return this.language;
        }
    }
}
