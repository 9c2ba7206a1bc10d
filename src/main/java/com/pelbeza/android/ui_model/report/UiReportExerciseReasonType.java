/*
 * Enumerates exercise report reasons, each with a fixed string id that getId returns; every id is
 * the constant's name in lower case.
 */
package com.pelbeza.android.ui_model.report;

public enum UiReportExerciseReasonType {
    IMAGE("image"),
    AUDIO("audio"),
    QUESTION_TEXT("question_text"),
    TRANSLATION("translation"),
    SOFTWARE_BUG("software_bug"),
    OTHER("other");
    
    public final String id;

    private UiReportExerciseReasonType(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
