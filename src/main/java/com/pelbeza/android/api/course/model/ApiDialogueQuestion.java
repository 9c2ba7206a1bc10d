package com.pelbeza.android.api.course.model;

import java.util.List;

import unnamed.ApiField;

public class ApiDialogueQuestion {

    /**
     * Read from the "question" key and exposed by getTitleTranslationId.
     */
    @ApiField("question") private String titleTranslationId;

    @ApiField("answers") private List<ApiDialogueAnswer> dbDialogueAnswers;

    public String getTitleTranslationId() {
        return titleTranslationId;
    }

    public List<ApiDialogueAnswer> getDbDialogueAnswers() {
        return dbDialogueAnswers;
    }
}
