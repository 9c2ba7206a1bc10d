/*
 * Gson-mapped gaps-table content: a flat list of DbGrammarTableCell values, header strings,
 * distractor ids and instructions.
 */
package com.pelbeza.android.database.model.exercises.grammar;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbGrammarGapsTableExerciseContent {
    /**
     * Cells come as one flat list rather than rows, unlike DbGrammarTableExerciseContent, so any
     * split into rows is up to the caller.
     */
    @SerializedName("cells")
    private List<DbGrammarTableCell> cells;
    @SerializedName("distractors")
    private List<String> distractorEntityIds;
    /**
     * The headers key fills headerTranslationIds; it is null when absent.
     */
    @SerializedName("headers")
    private List<String> headerTranslationIds;
    @SerializedName("instructions")
    private String instructionsId;

    public List<String> getDistractorEntityIds() {
        return this.distractorEntityIds;
    }

    public List<DbGrammarTableCell> getDbGrammarTableCells() {
        return this.cells;
    }

    public List<String> getHeaderTranslationIds() {
        return this.headerTranslationIds;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
