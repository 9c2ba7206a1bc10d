/*
 * Gson-mapped tip content whose examples form a table, read as a list of rows of strings.
 */
package com.pelbeza.android.database.model.exercises;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbGrammarTipTableExerciseContent {
    /**
     * The outer list holds rows and the inner lists hold cells. Rows may differ in length, since
     * nothing here checks it.
     */
    @SerializedName("examples")
    private List<List<String>> examples;
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("text")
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
