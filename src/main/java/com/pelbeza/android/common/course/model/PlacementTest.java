/*
 * Immutable state of one step in a placement test: a transaction id, the next activity, a finished
 * flag and an optional result. Its getters pass through to the next activity or the result, and
 * fall back to fixed placeholder values when those are null.
 */
package com.pelbeza.android.common.course.model;

public class PlacementTest {
    private final String transactionId;
    private final Component nextActivity;
    private final boolean finished;
    private final PlacementTestResult placementTestResult;

    public PlacementTest(String transactionId, Component nextActivity, boolean finished, PlacementTestResult placementTestResult) {
        this.transactionId = transactionId;
        this.nextActivity = nextActivity;
        this.finished = finished;
        this.placementTestResult = placementTestResult;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Component getNextActivity() {
        return nextActivity;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * An empty string stands for "no next activity" when nextActivity is null.
     */
    public String getActivityRemoteId() {
        if (nextActivity != null) {
            return nextActivity.getRemoteId();
        }
        return "";
    }

    public PlacementTestResult getPlacementTestResult() {
        return placementTestResult;
    }

    /**
     * Returns -1 to mean there is no result yet; otherwise returns the lesson from the result.
     * getLevelPercentage uses the same -1 value, and getResultLevel uses an empty string.
     */
    public int getResultLesson() {
        if (placementTestResult == null) {
            return -1;
        }
        return placementTestResult.getResultLesson();
    }

    public String getResultLevel() {
        if (placementTestResult == null) {
            return "";
        }
        return placementTestResult.getResultLevel();
    }

    public int getLevelPercentage() {
        if (placementTestResult == null) {
            return -1;
        }
        return placementTestResult.getLevelPercentage();
    }
}
