/*
 * Gson-mapped quiz content: an instructions string plus the questions array, with each element
 * becoming a DbDialogueQuestion.
 */
package com.pelbeza.android.database.model.exercises;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbDialogueQuizExerciseContent {
    @SerializedName("instructions")
    private String instructionsId;
    /**
     * Null when the questions key is absent, so callers should check before iterating.
     */
    @SerializedName("questions")
    private List<DbDialogueQuestion> questions;

    public List<DbDialogueQuestion> getDbDialogueQuestions() {
        return this.questions;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
