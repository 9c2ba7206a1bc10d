/*
 * Gson-mapped speech content holding two strings, read from the instructions and question keys.
 */
package com.pelbeza.android.database.model.exercises;

import com.google.gson.annotations.SerializedName;

public class DbSpeechRecognitionExerciseContent {
    @SerializedName("instructions")
    private String instructionsId;
    /**
     * The question key fills questionId, which getQuestionId returns.
     */
    @SerializedName("question")
    private String questionId;

    public String getQuestionId() {
        return this.questionId;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
