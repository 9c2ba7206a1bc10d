/*
 * Loads the study plan status for a course language. The argument carries the language and a flag,
 * and buildUseCaseObservable passes both straight to the repository. Repository emissions come
 * through unchanged. The post-execution thread goes to the base class.
 */
package com.pelbeza.android.studyplandisclosure;

import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import io.reactivex.Observable;

/**
 * Loads the status of the study plan of a course language, from the API when asked to, else as the
 * study plan repository has it.
 */
public final class GetStudyPlanStatusUseCase extends ObservableUseCase<StudyPlanStatus, GetStudyPlanStatusUseCase.InteractionArgument> {
    private final StudyPlanRepository studyPlanRepository;

    public GetStudyPlanStatusUseCase(PostExecutionThread postExecutionThread, StudyPlanRepository studyPlanRepository) {
        super(postExecutionThread);
        this.studyPlanRepository = studyPlanRepository;
    }

    @Override
    public Observable<StudyPlanStatus> buildUseCaseObservable(InteractionArgument argument) {
        // Passes the force flag through untouched. Whether true bypasses the repository's stored
        // state depends on the repository.
        return this.studyPlanRepository.getStudyPlanStatus(argument.getLanguage(), argument.isForceLoadFromApi());
    }

    public static final class InteractionArgument extends BaseInteractionArgument {
        private final Language language;
        /**
         * false leaves the source choice to the repository; true asks it to load from the API.
         */
        private final boolean forceLoadFromApi;

        /**
         * Stores both values as given. The language is not checked for null.
         */
        public InteractionArgument(Language language, boolean forceLoadFromApi) {
            this.language = language;
            this.forceLoadFromApi = forceLoadFromApi;
        }

        public Language getLanguage() {
            return this.language;
        }

        public boolean isForceLoadFromApi() {
            return this.forceLoadFromApi;
        }
    }
}
