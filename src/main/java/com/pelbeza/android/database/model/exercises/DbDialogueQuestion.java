package com.pelbeza.android.database.model.exercises;

import java.util.List;

import unnamed.JsonName;

public class DbDialogueQuestion {
    /**
     * Read through getDbDialogueAnswers. The question key below fills titleTranslationId.
     */
    @JsonName("answers")
    private List<DbDialogueAnswer> answers;
    @JsonName("question")
    private String titleTranslationId;

    public String getTitleTranslationId() {
        return this.titleTranslationId;
    }

    public List<DbDialogueAnswer> getDbDialogueAnswers() {
        return this.answers;
    }
}
