package com.pelbeza.android.database.model.exercises;

import java.util.List;

import unnamed.JsonName;

/**
 * Two lists, entities and matchingEntities, each with its own language key. Nothing here compares
 * their sizes; getInstructions has no Id suffix.
 */
public class DbMatchupEntityExerciseContent {
    @JsonName("entities")
    private List<String> entityIds;
    @JsonName("instructions")
    private String instructions;
    @JsonName("instructionsLanguage")
    private String instructionsLanguage;
    @JsonName("matchingEntities")
    private List<String> matchingEntities;
    @JsonName("matchingEntitiesLanguage")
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
