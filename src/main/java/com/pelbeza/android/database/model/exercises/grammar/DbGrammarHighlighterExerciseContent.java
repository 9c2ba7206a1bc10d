package com.pelbeza.android.database.model.exercises.grammar;

import java.util.List;

import unnamed.JsonName;

public class DbGrammarHighlighterExerciseContent {
    /**
     * Package-private, unlike the other fields, so code in this package can read or set it
     * directly.
     */
    @JsonName("sentences")
    List<String> sentences;
    @JsonName("instructions")
    private String instructionsId;
    @JsonName("text")
    private String text;

    public String getText() {
        return this.text;
    }

    public List<String> getSentences() {
        return this.sentences;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
