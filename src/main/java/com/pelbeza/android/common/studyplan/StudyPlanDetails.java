/*
 * Holds the settings of one study plan: an id, a target level, an estimated date, activation and
 * finish dates, a weekday-to-flag map of learning days, a motivation value and a time of day. The
 * constructor null-checks every reference argument except finishedDate, so only getFinishedDate
 * can return null. All fields are final, and the getters return them as stored.
 */
package com.pelbeza.android.common.studyplan;

import java.util.Map;

import org.threeten.bp.DayOfWeek;

import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalTime;

public final class StudyPlanDetails {
    private final int id;
    private final StudyPlanLevel goal;
    private final LocalDate eta;
    private final LocalDate activatedDate;
    private final LocalDate finishedDate;
    /**
     * Kept by reference, not copied, so changes made through the caller's map show through
     * getLearningDays.
     */
    private final Map<DayOfWeek, Boolean> learningDays;
    private final StudyPlanMotivation motivation;
    private final LocalTime learningTime;
    /**
     * The checks run before any field is assigned and throw on the first null argument, so
     * construction fails rather than yielding a partly filled object.
     */
    public StudyPlanDetails(int id, StudyPlanLevel goal, LocalDate eta, LocalDate activatedDate, LocalDate finishedDate, Map<DayOfWeek, Boolean> learningDays, StudyPlanMotivation motivation, LocalTime learningTime) {
        Intrinsics.checkNotNullParameter(goal, "goal");
        Intrinsics.checkNotNullParameter(eta, "eta");
        Intrinsics.checkNotNullParameter(activatedDate, "activatedDate");
        Intrinsics.checkNotNullParameter(learningDays, "learningDays");
        Intrinsics.checkNotNullParameter(motivation, "motivation");
        Intrinsics.checkNotNullParameter(learningTime, "learningTime");
        this.id = id;
        this.goal = goal;
        this.eta = eta;
        this.activatedDate = activatedDate;
        this.finishedDate = finishedDate;
        this.learningDays = learningDays;
        this.motivation = motivation;
        this.learningTime = learningTime;
    }

    public final int getId() {
        return id;
    }

    public final StudyPlanLevel getGoal() {
        return goal;
    }

    public final LocalDate getEta() {
        return eta;
    }

    public final LocalDate getActivatedDate() {
        return activatedDate;
    }

    public final LocalDate getFinishedDate() {
        return finishedDate;
    }

    public final Map<DayOfWeek, Boolean> getLearningDays() {
        return learningDays;
    }

    public final StudyPlanMotivation getMotivation() {
        return motivation;
    }

    public final LocalTime getLearningTime() {
        return learningTime;
    }
}
