package com.pelbeza.android.api.course.model;

import unnamed.ApiField;

public class ApiPlacementTestResult {
    @ApiField("level") private String level;
    @ApiField("lesson") private int lesson;
    @ApiField("percentage") private int percentage;

    public String getLevel() {
        // A missing level reads as an empty string, so this getter never returns null.
        return level == null ? "" : level;
    }

    public int getLesson() {
        return lesson;
    }

    public int getPercentage() {
        return percentage;
    }
}
