/*
 * Gson-mapped content that may carry a single entity id, a list of entity ids, or both, plus an
 * instructions string.
 */
package com.pelbeza.android.database.model.exercises;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbExerciseWithEntityContent {
    @SerializedName("entities")
    private List<String> entityIds;
    @SerializedName("instructions")
    private String instructionsId;
    /**
     * Read from the singular entity key. The plural entities key fills entityIds separately, and
     * either one may be null.
     */
    @SerializedName("entity")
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
