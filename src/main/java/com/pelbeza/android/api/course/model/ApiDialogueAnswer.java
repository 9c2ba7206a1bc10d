/*
 * Gson model of one dialogue answer: its type, and the id of its translated text read from
 * "str_id".
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

public class ApiDialogueAnswer {
    @SerializedName("str_id") private String textTranslationId;
    @SerializedName("type") private String type;

    public String getType() {
        return type;
    }

    public String getTextTranslationId() {
        return textTranslationId;
    }
}
