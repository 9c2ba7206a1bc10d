package com.pelbeza.android.database.model.exercises;

import java.util.List;

import unnamed.JsonName;

public class DbMcqMixedExerciseContent {
    /**
     * The distractorEntities key fills distractors.
     */
    @JsonName("distractorEntities")
    private List<String> distractors;
    @JsonName("instructions")
    private String instructions;
    @JsonName("problemEntity")
    private String problemEntity;

    public List<String> getDistractors() {
        return this.distractors;
    }

    public String getProblemEntity() {
        return this.problemEntity;
    }

    /**
     * Returns the instructions field despite the Id suffix on the getter name.
     */
    public String getInstructionsId() {
        return this.instructions;
    }
}
