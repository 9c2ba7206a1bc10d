/*
 * Observes ProgressState values at the end of a lesson and picks the next screen. Each onNext
 * first saves completion when the activity is vocabulary or interactive practice, then routes.
 * Progress and ProgressEndOfUnit open the reward screen for the activity's parent. Idle, Failed
 * and Loading show the daily lesson screen when the daily-lesson experiment allows it. Otherwise
 * Idle opens the reward screen, Failed loads stats progress and Loading opens friends onboarding.
 * An error opens the reward screen with Failed.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentType;

public final class LessonCompletePresenter extends BaseObserver<ProgressState> {
    public final Component activity;
    public final DailyFreeLessonExperiment dailyLessonExperiment;
    public final ExercisesView view;
    public final VocabRepository2 vocabRepository;

    public LessonCompletePresenter(ExercisesView exercisesView, Component component, VocabRepository2 vocabRepository2, DailyFreeLessonExperiment dailyFreeLessonExperiment) {
        Intrinsics.checkNotNullParameter(exercisesView, "view");
        Intrinsics.checkNotNullParameter(component, "activity");
        Intrinsics.checkNotNullParameter(vocabRepository2, "vocabRepository");
        Intrinsics.checkNotNullParameter(dailyFreeLessonExperiment, "dailyFreeLessonExperiment");
        this.view = exercisesView;
        this.activity = component;
        this.vocabRepository = vocabRepository2;
        this.dailyLessonExperiment = dailyFreeLessonExperiment;
    }

    public final boolean isInteractiveOrVocab(Component component) {
        return component.getComponentType() == ComponentType.vocabulary_practice || component.getComponentType() == ComponentType.interactive_practice;
    }

    public final void handleScreen(ProgressState progressState) {
        // Progress returns before the experiment's countdown is checked or updated.
        if (progressState instanceof ProgressState.Progress) {
            ExercisesView exercisesView = this.view;
            String parentRemoteId = this.activity.getParentRemoteId();
            Intrinsics.checkNotNullExpressionValue(parentRemoteId, "activity.parentRemoteId");
            exercisesView.openRewardScreen(parentRemoteId, progressState);
            return;
        }
        DailyFreeLessonExperiment dailyFreeLessonExperiment = this.dailyLessonExperiment;
        boolean showDailyLesson = false;
        // When all four checks pass, setCountdownExpire is called. The countdown is read again on
        // the next condition, so this call can change showDailyLesson.
        if (dailyFreeLessonExperiment.isInitialLessonsComplete(true) && !dailyFreeLessonExperiment.isRepeatingLesson() && dailyFreeLessonExperiment.isCountdownExpired() && dailyFreeLessonExperiment.isLessonA1Level()) {
            dailyFreeLessonExperiment.setCountdownExpire();
        }
        if (!this.dailyLessonExperiment.isCountdownExpired() && this.dailyLessonExperiment.isLessonA1Level()) {
            showDailyLesson = true;
        }
        // End of unit always opens the reward screen, whatever showDailyLesson is.
        if (progressState instanceof ProgressState.ProgressEndOfUnit) {
            ExercisesView exercisesView2 = this.view;
            String parentRemoteId2 = this.activity.getParentRemoteId();
            Intrinsics.checkNotNullExpressionValue(parentRemoteId2, "activity.parentRemoteId");
            exercisesView2.openRewardScreen(parentRemoteId2, progressState);
        } else if (progressState instanceof ProgressState.Idle) {
            if (showDailyLesson) {
                this.view.showDailyLessonComplete();
                return;
            }
            ExercisesView exercisesView3 = this.view;
            String parentRemoteId3 = this.activity.getParentRemoteId();
            Intrinsics.checkNotNullExpressionValue(parentRemoteId3, "activity.parentRemoteId");
            exercisesView3.openRewardScreen(parentRemoteId3, progressState);
        } else if (Intrinsics.areEqual(progressState, ProgressState.Failed.INSTANCE)) {
            if (showDailyLesson) {
                this.view.showDailyLessonComplete();
            } else {
                this.view.loadStatsProgressScreenDataRemote(this.activity);
            }
        } else if (progressState instanceof ProgressState.Loading) {
            if (showDailyLesson) {
                this.view.showDailyLessonComplete();
            } else {
                this.view.openFriendsOnboarding();
            }
        }
    }

    public final void saveInteractiveOrVocabCompletion() {
        if (isInteractiveOrVocab(this.activity)) {
            this.vocabRepository.saveHasCompletedInteractiveOrVocabActivity();
        }
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        ExercisesView exercisesView = this.view;
        String parentRemoteId = this.activity.getParentRemoteId();
        Intrinsics.checkNotNullExpressionValue(parentRemoteId, "activity.parentRemoteId");
        // An upstream error is shown as the reward screen with the Failed state.
        exercisesView.openRewardScreen(parentRemoteId, ProgressState.Failed.INSTANCE);
    }

    @Override
    public void onNext(ProgressState progressState) {
        Intrinsics.checkNotNullParameter(progressState, "screen");
        // Completion is saved before routing, so it is saved for every state, Failed included.
        saveInteractiveOrVocabCompletion();
        handleScreen(progressState);
    }
}
