/*
 * Turns the study plan for one language into at most one reward to show. The repository's plan
 * stream is read once. A plan that is not an ActiveStudyPlan yields NONE, and an active one goes
 * to determineReward, which checks the weekly goal before the daily one. Each reward also depends
 * on the date it was last seen, read from the repository. Granting a reward calls the matching
 * repository update for that reward's seen mark.
 */
package com.pelbeza.android.studyplandisclosure.reward;

import com.pelbeza.android.common.reward.StudyPlanReward;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlanProgressGoalKt;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.util.TimeUtilsKt;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.SingleUseCase;
import com.pelbeza.android.domain.progress.TimeMapperKt;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import org.threeten.bp.DateTimeException;

import io.reactivex.functions.Function;
import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class LoadStudyPlanRewardUseCase extends SingleUseCase<StudyPlanReward, LoadStudyPlanRewardUseCase.InteractionArgument> {

    /**
     * Supplies the plan stream and stores both last-seen dates; this class reads those dates and
     * also asks for them to be updated.
     */
    private final StudyPlanRepository studyPlanRepository;

    public LoadStudyPlanRewardUseCase(PostExecutionThread postExecutionThread, StudyPlanRepository studyPlanRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(studyPlanRepository, "studyPlanRepository");
        this.studyPlanRepository = studyPlanRepository;
    }

    @Override
    public Single<StudyPlanReward> buildUseCaseObservable(InteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // firstOrError takes only the first plan emitted and then stops listening. If the
        // repository's stream completes without emitting, the Single fails with an error rather
        // than yielding NONE.
        Single map = this.studyPlanRepository.getStudyPlan(baseInteractionArgument.getLang()).firstOrError().map(
                (Function<StudyPlan, StudyPlanReward>) studyPlan -> studyPlan instanceof StudyPlan.ActiveStudyPlan
                        ? determineReward((StudyPlan.ActiveStudyPlan) studyPlan)
                        : StudyPlanReward.NONE);
        Intrinsics.checkNotNullExpressionValue(map, "studyPlanRepository.getS\u2026          }\n            }");
        return map;
    }

    /**
     * Weekly is tested first. When both goals are complete and both rewards are due, WEEKLY_GOAL
     * is returned and only the weekly mark is updated, so the daily reward stays due for a later
     * call. The update calls run inside the map, so they happen each time the Single runs, before
     * the value reaches the subscriber.
     */
    final StudyPlanReward determineReward(StudyPlan.ActiveStudyPlan studyPlan) {
        StudyPlanReward studyPlanReward;
        if (StudyPlanProgressGoalKt.isComplete(studyPlan.getProgress().getWeeklyGoal()) && isWeeklyRewardDue()) {
            this.studyPlanRepository.updateLastWeeklyRewardSeenAt();
            studyPlanReward = StudyPlanReward.WEEKLY_GOAL;
        } else if (StudyPlanProgressGoalKt.isComplete(studyPlan.getProgress().getDailyGoal()) && isDailyRewardDue()) {
            this.studyPlanRepository.updateLastDailyRewardAsSeen();
            studyPlanReward = StudyPlanReward.DAILY_GOAL;
        } else {
            studyPlanReward = StudyPlanReward.NONE;
        }
        return studyPlanReward;
    }

    // due when the last weekly reward was seen in a different week number than today
    private final boolean isWeeklyRewardDue() {
        LocalDate lastWeeklyRewardAsSeen;
        try {
            // A DateTimeException while reading the stored date counts as not due, so no weekly
            // reward is given and the error never reaches the Single.
            lastWeeklyRewardAsSeen = this.studyPlanRepository.getLastWeeklyRewardAsSeenAt();
        } catch (DateTimeException e) {
            return false;
        }
        int toWeekNumber = TimeUtilsKt.toWeekNumber(lastWeeklyRewardAsSeen);
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "LocalDate.now()");
        // Example: last seen in week 12 and today in week 13 gives true; both in week 12 gives
        // false.
        return toWeekNumber != TimeUtilsKt.toWeekNumber(now);
    }

    private final boolean isDailyRewardDue() {
        LocalDate lastDailyRewardAsSeen;
        try {
            lastDailyRewardAsSeen = this.studyPlanRepository.getLastDailyRewardAsSeenAt();
        } catch (DateTimeException e) {
            // Same rule as the weekly check: an unreadable stored date means no daily reward.
            return false;
        }
        // Due whenever the last daily reward was seen on any day other than today.
        return !TimeMapperKt.isToday(lastDailyRewardAsSeen);
    }

    /**
     * Carries the language whose study plan is loaded; the constructor rejects a null language.
     */
    public static final class InteractionArgument extends BaseInteractionArgument {
        private final Language lang;

        public InteractionArgument(Language language) {
            super();
            Intrinsics.checkNotNullParameter(language, "lang");
            this.lang = language;
        }

        public final Language getLang() {
            return this.lang;
        }
    }
}
