/*
 * Enumerates exercise report reasons, each paired with a fixed lowercase string id, readable from
 * the id field or through getId.
 */
package com.pelbeza.android.domain_model.report;

public enum ReportExerciseReasonType {
    IMAGE("image"), AUDIO("audio"), QUESTION_TEXT("question_text"), TRANSLATION("translation"), SOFTWARE_BUG("software_bug"), OTHER("other");

    public final String id;

    ReportExerciseReasonType(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
