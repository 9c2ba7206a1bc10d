/*
 * Gson model of a placement result: level, lesson number and percentage; the two ints default to 0
 * when their keys are missing.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

public class ApiPlacementTestResult {
    @SerializedName("level") private String level;
    @SerializedName("lesson") private int lesson;
    @SerializedName("percentage") private int percentage;

    public String getLevel() {
        // Maps a missing level to "" so callers never receive null.
        return level == null ? "" : level;
    }

    public int getLesson() {
        return lesson;
    }

    public int getPercentage() {
        return percentage;
    }
}
