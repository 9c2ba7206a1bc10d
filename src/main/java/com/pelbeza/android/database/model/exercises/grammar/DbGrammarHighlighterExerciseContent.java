/*
 * Gson-mapped highlighter content: a text string, a list of sentence strings and an instructions
 * string.
 */
package com.pelbeza.android.database.model.exercises.grammar;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbGrammarHighlighterExerciseContent {
    /**
     * Package-private rather than private, so code in this package can read it directly as well as
     * through the getter.
     */
    @SerializedName("sentences")
    List<String> sentences;
    @SerializedName("instructions")
    private String instructionsId;
    @SerializedName("text")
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
