package com.pelbeza.android.database.model.exercises;

import unnamed.JsonName;

public class DbSpeechRecognitionExerciseContent {
    @JsonName("instructions")
    private String instructionsId;
    /**
     * The question key fills questionId, and instructions fills instructionsId.
     */
    @JsonName("question")
    private String questionId;

    public String getQuestionId() {
        return this.questionId;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
