/*
 * Gson-mapped tip content: a text string, an instructions string and a flat list of example
 * strings.
 */
package com.pelbeza.android.database.model.exercises;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbGrammarTipExerciseContent {
    /**
     * Each example is one string; DbGrammarTipTableExerciseContent nests lists under the same key
     * instead.
     */
    @SerializedName("examples")
    private List<String> examples;
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("text")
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
