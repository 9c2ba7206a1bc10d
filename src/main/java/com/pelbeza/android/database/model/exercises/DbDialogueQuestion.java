/*
 * Gson-mapped question holding a question string and its list of DbDialogueAnswer objects.
 */
package com.pelbeza.android.database.model.exercises;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbDialogueQuestion {
    @SerializedName("answers")
    private List<DbDialogueAnswer> answers;
    @SerializedName("question")
    private String titleTranslationId;

    public String getTitleTranslationId() {
        return this.titleTranslationId;
    }

    /**
     * Returns the list Gson filled itself, so changes made by callers change this object.
     */
    public List<DbDialogueAnswer> getDbDialogueAnswers() {
        return this.answers;
    }
}
