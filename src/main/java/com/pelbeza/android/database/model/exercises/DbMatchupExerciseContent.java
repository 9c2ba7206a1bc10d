/*
 * Gson-mapped matchup content: an instructions string and a words list.
 */
package com.pelbeza.android.database.model.exercises;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbMatchupExerciseContent {
    @SerializedName("instructions")
    private String instructionsId;
    /**
     * The words key fills translations, and getTranslations returns that same list.
     */
    @SerializedName("words")
    private List<String> translations;

    public List<String> getTranslations() {
        return this.translations;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
