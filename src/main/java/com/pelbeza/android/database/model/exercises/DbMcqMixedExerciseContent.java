/*
 * Gson-mapped mixed multiple-choice content with a problem entity string, a distractor list and
 * instructions.
 */
package com.pelbeza.android.database.model.exercises;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbMcqMixedExerciseContent {
    /**
     * The distractorEntities key fills distractors.
     */
    @SerializedName("distractorEntities")
    private List<String> distractors;
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("problemEntity")
    private String problemEntity;

    public List<String> getDistractors() {
        return this.distractors;
    }

    public String getProblemEntity() {
        return this.problemEntity;
    }

    /**
     * Returns the instructions field, even though the getter name differs from the field name.
     */
    public String getInstructionsId() {
        return this.instructions;
    }
}
