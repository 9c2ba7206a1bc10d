/*
 * Gson-mapped typing content with four string keys: hint, instructions, mainTitle and sentence.
 */
package com.pelbeza.android.database.model.exercises;

import com.google.gson.annotations.SerializedName;

public class DbGrammarTypingExerciseContent {
    /**
     * Null when the hint key is absent.
     */
    @SerializedName("hint")
    private String hintTranslationId;
    @SerializedName("instructions")
    private String instructionsId;
    @SerializedName("mainTitle")
    private String mainTitleTranslationId;
    /**
     * The sentence key fills sentenceEntityId. The annotation, not the field name, must match the
     * JSON key when renaming.
     */
    @SerializedName("sentence")
    private String sentenceEntityId;

    public String getHintTranslationId() {
        return this.hintTranslationId;
    }

    public String getSentenceEntityId() {
        return this.sentenceEntityId;
    }

    public String getMainTitleTranslationId() {
        return this.mainTitleTranslationId;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
