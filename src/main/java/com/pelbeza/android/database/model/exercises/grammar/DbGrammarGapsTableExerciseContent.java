package com.pelbeza.android.database.model.exercises.grammar;

import java.util.List;

import unnamed.JsonName;

/**
 * Cells come as one flat list, unlike DbGrammarTableExerciseContent, which groups them in rows.
 */
public class DbGrammarGapsTableExerciseContent {
    @JsonName("cells")
    private List<DbGrammarTableCell> cells;
    @JsonName("distractors")
    private List<String> distractorEntityIds;
    /**
     * The headers key fills headerTranslationIds.
     */
    @JsonName("headers")
    private List<String> headerTranslationIds;
    @JsonName("instructions")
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
