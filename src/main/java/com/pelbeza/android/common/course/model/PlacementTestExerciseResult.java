/*
 * Serializable record of one attempt at a placement test exercise, holding pass, timeout and skip
 * flags plus start and end times. Identity depends on the exercise id alone.
 */
package com.pelbeza.android.common.course.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementTestExerciseResult implements Serializable {
    private final String exerciseId;
    private final boolean passed;
    private final long startTime;
    private final long endTime;
    private final boolean timeUp;
    private final boolean skipped;

    public PlacementTestExerciseResult(String exerciseId, boolean passed, long startTime, long endTime, boolean timeUp, boolean skipped) {
        // Rejecting a null id here means hashCode never dereferences null.
        Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
        this.exerciseId = exerciseId;
        this.passed = passed;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeUp = timeUp;
        this.skipped = skipped;
    }

    public final String getExerciseId() {
        return exerciseId;
    }

    public final boolean isPassed() {
        return passed;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final boolean isTimeUp() {
        return timeUp;
    }

    public final boolean isSkipped() {
        return skipped;
    }

    /**
     * Only exerciseId is compared, so a passed and a failed result for the same exercise are
     * equal, and a HashSet keeps only the first one added.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Intrinsics.areEqual(getClass(), o.getClass())) {
            final PlacementTestExerciseResult that = (PlacementTestExerciseResult) o;
            return Intrinsics.areEqual(exerciseId, that.exerciseId);
        } else {
            return false;
        }
    }

    @Override public int hashCode() {
        return exerciseId.hashCode();
    }
}
