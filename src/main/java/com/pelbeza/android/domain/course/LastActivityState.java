/*
 * Mutable holder for the state of the most recent activity: its exercise list, the id of the
 * starting exercise, a flag for considering the previous exercise, and a retry tracker. Each field
 * is set on its own through a setter. clear() returns every field to its initial value.
 */
package com.pelbeza.android.domain.course;

import com.pelbeza.android.common.course.model.Component;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LastActivityState {
    private boolean considerPreviousExercise;
    /**
     * Starts as an empty list, and the setter rejects null, so this field is never null.
     */
    private List<Component> exerciseList = new ArrayList();
    private ActivityExerciseState retryAttemps;
    /**
     * Null until it is set, and null again after clear().
     */
    private String startingExerciseId;

    public final List<Component> getExerciseList() {
        return this.exerciseList;
    }

    public final void setExerciseList(List<Component> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.exerciseList = list;
    }

    public final String getStartingExerciseId() {
        return this.startingExerciseId;
    }

    public final void setStartingExerciseId(String startingExerciseId) {
        this.startingExerciseId = startingExerciseId;
    }

    public final boolean getConsiderPreviousExercise() {
        return this.considerPreviousExercise;
    }

    public final void setConsiderPreviousExercise(boolean considerPreviousExercise) {
        this.considerPreviousExercise = considerPreviousExercise;
    }

    public final ActivityExerciseState getRetryAttemps() {
        return this.retryAttemps;
    }

    public final void setRetryAttemps(ActivityExerciseState activityExerciseState) {
        this.retryAttemps = activityExerciseState;
    }

    /**
     * Assigns a new list rather than emptying the old one, so a list already returned by
     * getExerciseList keeps its contents.
     */
    public final void clear() {
        this.exerciseList = new ArrayList();
        this.startingExerciseId = null;
        this.considerPreviousExercise = false;
        this.retryAttemps = null;
    }
}
