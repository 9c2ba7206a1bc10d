package com.pelbeza.android.common.studyplan;

import java.util.Map;

import org.threeten.bp.DayOfWeek;

import unnamed.CalendarDate;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TimeSpan;

public final class StudyPlanDetails {
    private final int id;
    private final StudyPlanLevel goal;
    private final CalendarDate eta;
    private final CalendarDate activatedDate;
    private final CalendarDate finishedDate;
    private final Map<DayOfWeek, Boolean> learningDays;
    private final StudyPlanMotivation motivation;
    private final TimeSpan learningTime;
    /**
     * Every reference argument except finishedDate is checked non-null, so finishedDate is the
     * only field that may be null. The map is kept by reference, not copied.
     */
    public StudyPlanDetails(int id, StudyPlanLevel goal, CalendarDate eta, CalendarDate activatedDate, CalendarDate finishedDate, Map<DayOfWeek, Boolean> learningDays, StudyPlanMotivation motivation, TimeSpan learningTime) {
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

    public final CalendarDate getEta() {
        return eta;
    }

    public final CalendarDate getActivatedDate() {
        return activatedDate;
    }

    /**
     * May be null, because the constructor does not check it.
     */
    public final CalendarDate getFinishedDate() {
        return finishedDate;
    }

    public final Map<DayOfWeek, Boolean> getLearningDays() {
        return learningDays;
    }

    public final StudyPlanMotivation getMotivation() {
        return motivation;
    }

    public final TimeSpan getLearningTime() {
        return learningTime;
    }
}
