/*
 * Gson-mapped matching content that pairs two lists of entity ids, each list with its own language
 * string, plus an instructions string and its language.
 */
package com.pelbeza.android.database.model.exercises;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbMatchupEntityExerciseContent {
    @SerializedName("entities")
    private List<String> entityIds;
    @SerializedName("instructions")
    private String instructions;
    /**
     * The language of the instructions string, kept apart from matchingEntitiesLanguage.
     */
    @SerializedName("instructionsLanguage")
    private String instructionsLanguage;
    /**
     * A separate list from entityIds. Nothing here requires equal lengths or pairs items by index.
     */
    @SerializedName("matchingEntities")
    private List<String> matchingEntities;
    @SerializedName("matchingEntitiesLanguage")
    private String matchingEntitiesLanguage;

    public String getMatchingEntitiesLanguage() {
        return this.matchingEntitiesLanguage;
    }

    public String getInstructions() {
        return this.instructions;
    }

    public List<String> getEntityIds() {
        return this.entityIds;
    }

    public List<String> getMatchingEntities() {
        return this.matchingEntities;
    }

    public String getInstructionsLanguage() {
        return this.instructionsLanguage;
    }
}
