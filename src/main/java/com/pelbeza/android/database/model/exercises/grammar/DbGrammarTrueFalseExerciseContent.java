/*
 * Gson-mapped true-or-false content: a boolean answer, a question entity id, a title and
 * instructions.
 */
package com.pelbeza.android.database.model.exercises.grammar;

import com.google.gson.annotations.SerializedName;

public class DbGrammarTrueFalseExerciseContent {
    /**
     * A missing answer key leaves false, which cannot be told apart here from an explicit false.
     */
    @SerializedName("answer")
    private boolean answer;
    @SerializedName("instructions")
    private String instructionsId;
    @SerializedName("question")
    private String questionEntityId;
    @SerializedName("title")
    private String titleTranslationId;

    public String getTitleTranslationId() {
        return this.titleTranslationId;
    }

    public String getQuestionEntityId() {
        return this.questionEntityId;
    }

    /**
     * Named getAnswer rather than isAnswer, unlike DbGrammarTableCell.isAnswerable.
     */
    public boolean getAnswer() {
        return this.answer;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
