/*
 * Loads the saved answer for a conversation exercise from progress storage and exposes it as an
 * Observable for the ObservableUseCase base. The argument supplies the component id and course
 * language for the repository lookup. The repository's single-shot result is adapted with
 * toObservable. This lets the base class schedule and deliver it like any other observable use
 * case.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.progress.ProgressRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class LoadConversationExerciseAnswerUseCase extends ObservableUseCase<ConversationExerciseAnswer, LoadConversationExerciseAnswerUseCase.InteractionArgument> {
    private final ProgressRepository progressRepository;

    public LoadConversationExerciseAnswerUseCase(PostExecutionThread postExecutionThread,
                                                 ProgressRepository progressRepository) {
        super(postExecutionThread);
        this.progressRepository = progressRepository;
    }

    @Override
    public Observable<ConversationExerciseAnswer> buildUseCaseObservable(
            LoadConversationExerciseAnswerUseCase.InteractionArgument argument) {
        // The answer comes from the repository's writing-answer loader, keyed by component id and
        // course language. Its result is converted so the declared Observable type matches what
        // the base class expects.
        return progressRepository.loadWritingExerciseAnswer(
                argument.getComponentId(),
                argument.getCourseLanguage()).toObservable();
    }

    /**
     * mCourseLanguage is not final, but no setter appears here, so both fields stay as
     * constructed.
     */
    public static class InteractionArgument extends BaseInteractionArgument {
        private final String mComponentId;
        private Language mCourseLanguage;

        public InteractionArgument(String componentId, Language courseLanguage) {
            mComponentId = componentId;
            mCourseLanguage = courseLanguage;
        }

        public String getComponentId() {
            return mComponentId;
        }

        public Language getCourseLanguage() {
            return mCourseLanguage;
        }

        /**
         * Returns the same field as getCourseLanguage.
         */
        public Language getmCourseLanguage() {
            return mCourseLanguage;
        }

    }
}
