package com.pelbeza.android.database.model.exercises;

import java.util.List;

import unnamed.JsonName;

public class DbGrammarTipExerciseContent {
    /**
     * A flat list of strings. The table variant nests lists under the same key.
     */
    @JsonName("examples")
    private List<String> examples;
    @JsonName("instructions")
    private String instructions;
    @JsonName("text")
    private String text;

    public List<String> getExamples() {
        return this.examples;
    }

    public String getText() {
        return this.text;
    }

    public String getInstructions() {
        return this.instructions;
    }
}
