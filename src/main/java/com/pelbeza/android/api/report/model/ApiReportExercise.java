/*
 * Immutable Gson body that reports a problem with one component of an exercise: ids for both, a
 * reason, free text for another reason, notes, and a language. Only exerciseId, componentId and
 * reason are null-checked, so the other three may be null.
 */
package com.pelbeza.android.api.report.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ApiReportExercise {

    @SerializedName("component_id")
    public final String componentId;

    @SerializedName("exercise_id")
    public final String exerciseId;

    @SerializedName("language")
    public final String language;

    @SerializedName("notes")
    public final String notes;

    @SerializedName("reason")
    public final String reason;

    /**
     * Sent as "reason_other"; the constructor lets it be null.
     */
    @SerializedName("reason_other")
    public final String reasonOther;

    /**
     * Parameter order differs from field order: exercise id comes first, then component id,
     * reason, reasonOther, notes and language.
     */
    public ApiReportExercise(String exerciseId, String componentId, String reason, String reasonOther, String notes, String language) {
        Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.exerciseId = exerciseId;
        this.componentId = componentId;
        this.reason = reason;
        this.reasonOther = reasonOther;
        this.notes = notes;
        this.language = language;
    }

    public final String getComponentId() {
        return this.componentId;
    }

    public final String getExerciseId() {
        return this.exerciseId;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getReasonOther() {
        return this.reasonOther;
    }
}
