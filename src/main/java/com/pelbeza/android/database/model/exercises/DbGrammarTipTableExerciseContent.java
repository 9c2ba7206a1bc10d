package com.pelbeza.android.database.model.exercises;

import java.util.List;

import unnamed.JsonName;

public class DbGrammarTipTableExerciseContent {
    /**
     * A list of lists, unlike the flat examples list in DbGrammarTipExerciseContent; the getter
     * returns it without copying.
     */
    @JsonName("examples")
    private List<List<String>> examples;
    @JsonName("instructions")
    private String instructions;
    @JsonName("text")
    private String text;

    public List<List<String>> getExamples() {
        return this.examples;
    }

    public String getText() {
        return this.text;
    }

    public String getInstructions() {
        return this.instructions;
    }
}
