/*
 * Serializable, immutable outcome of a placement test, made of a level name, a lesson number and a
 * level percentage. PlacementTest reads it and substitutes -1 or an empty string when there is no
 * result.
 */
package com.pelbeza.android.common.course.model;

import java.io.Serializable;

public class PlacementTestResult implements Serializable {
    private final String resultLevel;
    private final int resultLesson;
    private final int levelPercentage;

    public PlacementTestResult(String resultLevel, int resultLesson, int levelPercentage) {
        this.resultLevel = resultLevel;
        this.resultLesson = resultLesson;
        this.levelPercentage = levelPercentage;
    }

    public String getResultLevel() {
        return resultLevel;
    }

    public int getResultLesson() {
        return resultLesson;
    }

    public int getLevelPercentage() {
        return levelPercentage;
    }
}
