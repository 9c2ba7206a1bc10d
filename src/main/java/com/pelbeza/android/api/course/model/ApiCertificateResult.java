/*
 * Holds a certificate test outcome that Gson reads from JSON: score against maximum score, a pass
 * flag, grade, level, whether another attempt is allowed and after what delay, and a PDF link.
 * Fields missing from the JSON keep Java defaults: null, 0 or false.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

public class ApiCertificateResult {
    @SerializedName("objectiveId") private String objectiveId;
    @SerializedName("level") private String level;
    @SerializedName("score") private int score;
    @SerializedName("maxScore") private int maxScore;
    @SerializedName("success") private boolean success;
    @SerializedName("grade") private String grade;
    @SerializedName("nextAttemptDelay") private long nextAttemptDelay;
    @SerializedName("nextAttemptAllowed") private boolean nextAttemptAllowed;
    @SerializedName("pdfLink") private String pdfLink;

    public String getLevel() {
        return level;
    }

    public int getScore() {
        return score;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getGrade() {
        return grade;
    }

    public long getNextAttemptDelay() {
        return nextAttemptDelay;
    }

    /**
     * Returns the value read from "objectiveId"; the getter name and the field name differ.
     */
    public String getId() {
        return objectiveId;
    }

    public boolean isNextAttemptAllowed() {
        return nextAttemptAllowed;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
