/*
 * Gson-mapped holder for a study plan response: a required status string plus optional details and
 * progress objects, read back through plain getters.
 */
package com.pelbeza.android.common.studyplan.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ApiStudyPlan {

    @SerializedName("status")
    private final String status;

    @SerializedName("study_plan_details")
    private final ApiStudyPlanDetails studyPlanDetails;

    @SerializedName("progress")
    private final ApiStudyPlanProgress progress;

    /**
     * Only status is null-checked and throws on null; details and progress may be null, so callers
     * of their getters must check.
     */
    public ApiStudyPlan(String status, ApiStudyPlanDetails apiStudyPlanDetails, ApiStudyPlanProgress progress) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.status = status;
        this.studyPlanDetails = apiStudyPlanDetails;
        this.progress = progress;
    }

    // Default-arguments constructor: bits set in mask replace details (2) and progress (4) with null.
    public ApiStudyPlan(String status, ApiStudyPlanDetails apiStudyPlanDetails, ApiStudyPlanProgress apiStudyPlanProgress, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 6 (2 | 4) nulls both objects and mask 0 keeps both; status is passed
        // through unchanged, so it is still checked.
        this(status, (mask & 2) != 0 ? null : apiStudyPlanDetails, (mask & 4) != 0 ? null : apiStudyPlanProgress);
    }

    public final String getStatus() {
        return this.status;
    }

    public final ApiStudyPlanDetails getDetails() {
        return this.studyPlanDetails;
    }

    public final ApiStudyPlanProgress getProgress() {
        return this.progress;
    }
}
