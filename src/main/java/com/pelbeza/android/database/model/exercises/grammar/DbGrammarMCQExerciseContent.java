package com.pelbeza.android.database.model.exercises.grammar;

import java.util.List;

import unnamed.JsonName;

public class DbGrammarMCQExerciseContent {
    /**
     * The distractors and solution keys fill distractorsEntityIdList and solutionEntityId;
     * instructions fills the singular instruction field.
     */
    @JsonName("distractors")
    private List<String> distractorsEntityIdList;
    @JsonName("instructions")
    private String instruction;
    @JsonName("solution")
    private String solutionEntityId;

    public String getSolutionEntityId() {
        return this.solutionEntityId;
    }

    public List<String> getDistractorsEntityIdList() {
        return this.distractorsEntityIdList;
    }

    public String getInstruction() {
        return this.instruction;
    }
}
