/*
 * Gson-mapped grammar multiple-choice content: a solution entity id, a list of distractor entity
 * ids and an instruction string.
 */
package com.pelbeza.android.database.model.exercises.grammar;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbGrammarMCQExerciseContent {
    @SerializedName("distractors")
    private List<String> distractorsEntityIdList;
    @SerializedName("instructions")
    private String instruction;
    /**
     * The solution is held apart from the distractors; combining them into one set of options is
     * left to callers.
     */
    @SerializedName("solution")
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
