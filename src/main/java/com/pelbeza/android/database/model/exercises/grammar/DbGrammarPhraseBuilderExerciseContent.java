/*
 * Gson-mapped phrase-builder content with two strings, read from the instructions and sentence
 * keys.
 */
package com.pelbeza.android.database.model.exercises.grammar;

import com.google.gson.annotations.SerializedName;

public class DbGrammarPhraseBuilderExerciseContent {
    @SerializedName("instructions")
    private String instructionsId;
    /**
     * The sentence key fills sentenceId.
     */
    @SerializedName("sentence")
    private String sentenceId;

    public String getSentenceId() {
        return this.sentenceId;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
