package com.pelbeza.android.database.model.exercises.grammar;

import unnamed.JsonName;

public class DbGrammarTrueFalseExerciseContent {
    /**
     * The boolean is read through getAnswer, which uses a get prefix rather than is.
     */
    @JsonName("answer")
    private boolean answer;
    @JsonName("instructions")
    private String instructionsId;
    /**
     * The question and title keys fill questionEntityId and titleTranslationId.
     */
    @JsonName("question")
    private String questionEntityId;
    @JsonName("title")
    private String titleTranslationId;

    public String getTitleTranslationId() {
        return this.titleTranslationId;
    }

    public String getQuestionEntityId() {
        return this.questionEntityId;
    }

    public boolean getAnswer() {
        return this.answer;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
