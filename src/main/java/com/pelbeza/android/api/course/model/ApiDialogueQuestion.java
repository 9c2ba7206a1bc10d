/*
 * Gson model of a dialogue question: "question" holds a title translation id and "answers" holds
 * the answer list, which is null when the key is missing.
 */
package com.pelbeza.android.api.course.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiDialogueQuestion {

    @SerializedName("question") private String titleTranslationId;

    @SerializedName("answers") private List<ApiDialogueAnswer> dbDialogueAnswers;

    public String getTitleTranslationId() {
        return titleTranslationId;
    }

    public List<ApiDialogueAnswer> getDbDialogueAnswers() {
        return dbDialogueAnswers;
    }
}
