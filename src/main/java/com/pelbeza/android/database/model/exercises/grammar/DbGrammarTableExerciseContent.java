/*
 * Gson-mapped grammar table content whose rows are lists of DbGrammarTableCell, plus header
 * strings, distractor ids and instructions.
 */
package com.pelbeza.android.database.model.exercises.grammar;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbGrammarTableExerciseContent {
    @SerializedName("distractors")
    private List<String> distractorEntityIds;
    /**
     * The headers key fills headerTranslationIds; it is null when absent.
     */
    @SerializedName("headers")
    private List<String> headerTranslationIds;
    @SerializedName("instructions")
    private String instructionsId;
    /**
     * The outer list holds rows and the inner lists hold each row's cells; getDbGrammarRows
     * returns this nested list as it is.
     */
    @SerializedName("rows")
    private List<List<DbGrammarTableCell>> rows;

    public List<String> getDistractorEntityIds() {
        return this.distractorEntityIds;
    }

    public List<List<DbGrammarTableCell>> getDbGrammarRows() {
        return this.rows;
    }

    public List<String> getHeaderTranslationIds() {
        return this.headerTranslationIds;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
