/*
 * Chooses the single icon shown in the course toolbar for a language, based on that language's
 * study plan. buildUseCaseObservable takes the first plan the repository emits and maps it through
 * the per-state function. Upstream failures become the default icon instead of an error. The
 * helpers below are package-private because that mapping function and the fallback call them. They
 * read onboarding state from the study-plan repository and the premium flag from session
 * preferences each time they run.
 */
package com.pelbeza.android.domain.course;

import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlanProgressGoal;
import com.pelbeza.android.common.studyplan.StudyPlanProgressGoalKt;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.SingleUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class LoadCourseToolbarIconsUseCase extends SingleUseCase<CourseToolbarIcon, LoadCourseToolbarIconsUseCase.InteractionArgument> {
    private final StudyPlanRepository studyPlanRepository;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public LoadCourseToolbarIconsUseCase(PostExecutionThread postExecutionThread, StudyPlanRepository studyPlanRepository, SessionPreferencesDataSource sessionPreferencesDataSource) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(studyPlanRepository, "studyPlanRepository");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        this.studyPlanRepository = studyPlanRepository;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    @Override
    public Single<CourseToolbarIcon> buildUseCaseObservable(LoadCourseToolbarIconsUseCase.InteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // firstOrError keeps only the first plan and fails with NoSuchElementException if the
        // stream completes empty; that failure, repository errors and the mapping's
        // unmatched-state exception all reach onErrorReturn and become the default icon.
        Single single = studyPlanRepository.getStudyPlan(baseInteractionArgument.getLang())
                .map(new LoadCourseToolbarIconsUseCase$buildUseCaseObservable$1<>(this, baseInteractionArgument))
                .firstOrError().onErrorReturn(new LoadCourseToolbarIconsUseCase$buildUseCaseObservable$2<>(this));
        Intrinsics.checkNotNullExpressionValue(single, "studyPlanRepository.getS\u2026arIconWhenNoStudyPlan() }");
        return single;
    }

    /**
     * Converts weekly minutes into a whole percentage; for example 45 of 60 minutes gives 0.75 ×
     * 100 = 75 and the icon StudyPlanActive(75).
     */
    final CourseToolbarIcon getActiveStudyPlanIcon(StudyPlan.ActiveStudyPlan activeStudyPlan) {
        StudyPlanProgressGoal weeklyGoal = activeStudyPlan.getProgress().getWeeklyGoal();
        // weekly goal progress as a percentage
        int percentage = MathKt.roundToInt((float) weeklyGoal.getMinutesDone() / weeklyGoal.getMinutesTotal() * 100);
        // Only 0 to 99 yields a progress icon: 119 of 120 minutes gives 99.17, rounded to 99, so
        // the plan is still active, while 60 of 60 rounds to 100 and any value outside the range
        // gives StudyPlanGoalReached.
        return (percentage < 0 || 99 < percentage) ? StudyPlanProgressGoalKt.isComplete(weeklyGoal) ? CourseToolbarIcon.StudyPlanGoalReached.INSTANCE : (CourseToolbarIcon)CourseToolbarIcon.StudyPlanGoalReached.INSTANCE : (CourseToolbarIcon)new CourseToolbarIcon.StudyPlanActive(percentage);
    }

    /**
     * Onboarding already seen for the language wins over premium status; otherwise premium users
     * get the premium icon and all others get none.
     */
    final CourseToolbarIcon getAvailableStudyPlanIcon(Language language) {
        boolean hasAlreadySeenOnboardingFor = studyPlanRepository.hasAlreadySeenOnboardingFor(language);
        boolean loggedUserIsPremium = sessionPreferencesDataSource.getLoggedUserIsPremium();
        return hasAlreadySeenOnboardingFor ? (CourseToolbarIcon)CourseToolbarIcon.StudyPlanAvailable.INSTANCE
                : loggedUserIsPremium ? (CourseToolbarIcon)CourseToolbarIcon.Premium.INSTANCE
                : (CourseToolbarIcon)CourseToolbarIcon.None.INSTANCE;
    }

    /**
     * Also used for unavailable plans and as the error fallback, so it must not depend on the
     * plan.
     */
    final CourseToolbarIcon getDefaultToolbarIcon() {
        return sessionPreferencesDataSource.getLoggedUserIsPremium()
                ? (CourseToolbarIcon)CourseToolbarIcon.Premium.INSTANCE
                : (CourseToolbarIcon)CourseToolbarIcon.None.INSTANCE;
    }

    /**
     * Carries the course language; the constructor rejects null.
     */
    public static final class InteractionArgument extends BaseInteractionArgument {
        private final Language lang;

        public InteractionArgument(Language language) {
            Intrinsics.checkNotNullParameter(language, "lang");
            this.lang = language;
        }
    
        public final Language getLang() {
            return lang;
        }

    }
}
