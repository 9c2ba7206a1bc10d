package com.pelbeza.android.api.course.model;

import unnamed.ApiField;

public class ApiCertificateResult {
    @ApiField("objectiveId") private String objectiveId;
    @ApiField("level") private String level;
    @ApiField("score") private int score;
    @ApiField("maxScore") private int maxScore;
    @ApiField("success") private boolean success;
    @ApiField("grade") private String grade;
    @ApiField("nextAttemptDelay") private long nextAttemptDelay;
    @ApiField("nextAttemptAllowed") private boolean nextAttemptAllowed;
    @ApiField("pdfLink") private String pdfLink;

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
     * The id exposed here is the objectiveId field, read from "objectiveId".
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
