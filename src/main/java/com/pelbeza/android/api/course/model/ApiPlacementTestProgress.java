package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body that saves a placement test's progress: the last exercise completed and the results so
 * far.
 */
public class ApiPlacementTestProgress {
    @SerializedName("course")
    private final String courseLanguage;
    @SerializedName("last_completed_exercise")
    private final int lastCompletedExercise;
    @SerializedName("results")
    private final List<ApiPlacementTestExerciseResult> results;

    public ApiPlacementTestProgress(String courseLanguage, int lastCompletedExercise, List<ApiPlacementTestExerciseResult> results) {
        this.courseLanguage = courseLanguage;
        this.lastCompletedExercise = lastCompletedExercise;
        this.results = results;
    }
}
