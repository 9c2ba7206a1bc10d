/*
 * Gson-mapped sentence-gap content with the keys distractors, instructions, mainTitle and
 * sentence, each exposed by a plain getter.
 */
package com.pelbeza.android.database.model.exercises;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbGrammarGapsSentenceExerciseContent {
    /**
     * Distractor ids arrive as a list of strings. An absent key leaves null, and an empty JSON
     * array gives an empty list.
     */
    @SerializedName("distractors")
    private List<String> distractorEntityIds;
    @SerializedName("instructions")
    private String instructionsId;
    /**
     * The JSON key is camel case mainTitle, so renaming the field is safe only while this
     * annotation keeps that key.
     */
    @SerializedName("mainTitle")
    private String mainTitleTranslationId;
    @SerializedName("sentence")
    private String sentenceId;

    public List<String> getDistractorEntityIds() {
        return this.distractorEntityIds;
    }

    public String getSentenceId() {
        return this.sentenceId;
    }

    public String getMainTitleTranslationId() {
        return this.mainTitleTranslationId;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
