/*
 * Immutable record of one placement test exercise attempt. App code builds it and Gson serializes
 * it under snake_case keys: an exercise id, pass, time-up and skip values as ints, and start and
 * end times.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ApiPlacementTestExerciseResult {

    @SerializedName("exercise_id") private final String exerciseId;

    /**
     * Stored as an int rather than a boolean, so the JSON carries a number.
     */
    @SerializedName("pass") private final int passed;

    @SerializedName("start_time") private final long startTime;

    @SerializedName("end_time") private final long endTime;

    @SerializedName("time_up") private final int timeUp;

    @SerializedName("skip") private final int skip;

    public ApiPlacementTestExerciseResult(String exerciseId, int passed, long startTime, long endTime, int timeUp, int skip) {
        // Kotlin's Intrinsics.checkNotNull throws a NullPointerException naming "exerciseId" when
        // the argument is null, so no instance can exist without an id.
        Intrinsics.checkNotNull(exerciseId, "exerciseId");
        this.exerciseId = exerciseId;
        this.passed = passed;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeUp = timeUp;
        this.skip = skip;
    }

    public final String getExerciseId() {
        return exerciseId;
    }

    public final int getPassed() {
        return passed;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final int getTimeUp() {
        return timeUp;
    }

    public final int getSkip() {
        return skip;
    }
}
