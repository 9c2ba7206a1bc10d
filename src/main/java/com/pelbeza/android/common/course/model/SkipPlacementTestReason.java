/*
 * Reasons for skipping the placement test, each paired with the lowercase string that getReason
 * returns.
 */
package com.pelbeza.android.common.course.model;

public enum SkipPlacementTestReason {
    BEGINNER("beginner"),
    CLOSED("closed");

    public final String reason;

    SkipPlacementTestReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return this.reason;
    }
}
