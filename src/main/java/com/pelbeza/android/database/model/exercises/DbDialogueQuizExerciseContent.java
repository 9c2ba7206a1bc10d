package com.pelbeza.android.database.model.exercises;

import java.util.List;

import unnamed.JsonName;

public class DbDialogueQuizExerciseContent {
    /**
     * The instructions key fills instructionsId; the questions list is returned without a copy.
     */
    @JsonName("instructions")
    private String instructionsId;
    @JsonName("questions")
    private List<DbDialogueQuestion> questions;

    public List<DbDialogueQuestion> getDbDialogueQuestions() {
        return this.questions;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
