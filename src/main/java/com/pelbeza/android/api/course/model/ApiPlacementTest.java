/*
 * Placement test state from the API: a transaction id, a finished flag, the current activity and,
 * when present, a result. The getResult helpers read through the result with fallbacks, so callers
 * need no null check.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

public class ApiPlacementTest {
    @SerializedName("transaction_id") private String transactionId;
    @SerializedName("finished") private boolean finished;
    @SerializedName("activity") private ApiComponent activity;
    @SerializedName("result") private ApiPlacementTestResult result;

    public String getTransactionId() {
        return transactionId;
    }

    public boolean isFinished() {
        return finished;
    }

    public ApiComponent getActivity() {
        return activity;
    }

    public ApiPlacementTestResult getResult() {
        return result;
    }

    /**
     * Yields "" both when result is missing and when its level is null, because
     * ApiPlacementTestResult.getLevel also maps null to "".
     */
    public String getResultLevel() {
        return result == null ? "" : result.getLevel();
    }

    public int getResultLesson() {
        return result == null ? 0 : result.getLesson();
    }

    public int getLevelPercentage() {
        return result == null ? 0 : result.getPercentage();
    }
}
