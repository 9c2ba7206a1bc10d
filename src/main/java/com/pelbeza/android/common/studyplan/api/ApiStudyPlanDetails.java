/*
 * Gson-mapped study plan details: a numeric id, goal level, eta, a string-to-boolean learning-day
 * map, activation and finish dates, motivation and learning time, each stored once and exposed
 * through getters.
 */
package com.pelbeza.android.common.studyplan.api;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ApiStudyPlanDetails {

    @SerializedName("id")
    private final int id;

    @SerializedName("goal_level")
    private final String level;

    @SerializedName("eta")
    private final String eta;

    @SerializedName("learning_days")
    private final Map<String, Boolean> learningDays;

    @SerializedName("activated_at")
    private final String activatedDate;

    @SerializedName("finished_at")
    private final String finishedDate;

    @SerializedName("motivation")
    private final String motivation;

    @SerializedName("learning_time")
    private final String learningTime;

    /**
     * Every reference argument except finishedDate is null-checked before any field is set, so a
     * null level, eta, learningDays, activatedDate, motivation or learningTime throws and no
     * object is built; finishedDate may be null, and id, being an int, cannot be.
     */
    public ApiStudyPlanDetails(int id, String level, String eta, Map<String, Boolean> learningDays, String activatedDate, String finishedDate, String motivation, String learningTime) {
        Intrinsics.checkParameterIsNotNull(level, "level");
        Intrinsics.checkParameterIsNotNull(eta, "eta");
        Intrinsics.checkParameterIsNotNull(learningDays, "learningDays");
        Intrinsics.checkParameterIsNotNull(activatedDate, "activatedDate");
        Intrinsics.checkParameterIsNotNull(motivation, "motivation");
        Intrinsics.checkParameterIsNotNull(learningTime, "learningTime");
        this.id = id;
        this.level = level;
        this.eta = eta;
        this.learningDays = learningDays;
        this.activatedDate = activatedDate;
        this.finishedDate = finishedDate;
        this.motivation = motivation;
        this.learningTime = learningTime;
    }

    // Default-arguments constructor: bit 32 in mask replaces finishedDate with null.
    public ApiStudyPlanDetails(int id, String level, String eta, Map learningDays, String activatedDate, String finishedDate, String motivation, String learningTime, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 32 is read, so mask 32 or 33 gives a null finishedDate while mask 0 keeps the
        // argument; all other arguments still go through the null checks.
        this(id, level, eta, learningDays, activatedDate, (mask & 32) != 0 ? null : finishedDate, motivation, learningTime);
    }

    public final int getId() {
        return this.id;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getEta() {
        return this.eta;
    }

    /**
     * Returns the stored map reference itself, so callers see and share the same map that was
     * passed to the constructor.
     */
    public final Map<String, Boolean> getLearningDays() {
        return this.learningDays;
    }

    public final String getActivatedDate() {
        return this.activatedDate;
    }

    public final String getFinishedDate() {
        return this.finishedDate;
    }

    public final String getMotivation() {
        return this.motivation;
    }

    public final String getLearningTime() {
        return this.learningTime;
    }
}
