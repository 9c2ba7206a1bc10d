package com.pelbeza.android.database.model.exercises;

import java.util.List;

import unnamed.JsonName;

public class DbMatchupExerciseContent {
    @JsonName("instructions")
    private String instructionsId;
    /**
     * The words key fills translations, which the getter returns without copying.
     */
    @JsonName("words")
    private List<String> translations;

    public List<String> getTranslations() {
        return this.translations;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
