package com.pelbeza.android.database.model.exercises;

import java.util.List;

import unnamed.JsonName;

/**
 * Holds both a list under entities and a single id under entity; each getter reads only its own
 * key.
 */
public class DbExerciseWithEntityContent {
    @JsonName("entities")
    private List<String> entityIds;
    @JsonName("instructions")
    private String instructionsId;
    @JsonName("entity")
    private String mEntityId;

    public List<String> getEntityIds() {
        return this.entityIds;
    }

    public String getEntityId() {
        return this.mEntityId;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
