package com.pelbeza.android.database.model.exercises.grammar;

import unnamed.JsonName;

public class DbGrammarPhraseBuilderExerciseContent {
    @JsonName("instructions")
    private String instructionsId;
    /**
     * The sentence key fills sentenceId, read through getSentenceId.
     */
    @JsonName("sentence")
    private String sentenceId;

    public String getSentenceId() {
        return this.sentenceId;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
