package com.pelbeza.android.api.course.model;

import unnamed.ApiField;

public class ApiDialogueAnswer {
    /**
     * Read from the JSON key "str_id", whatever the Java field is called.
     */
    @ApiField("str_id") private String textTranslationId;
    @ApiField("type") private String type;

    public String getType() {
        return type;
    }

    public String getTextTranslationId() {
        return textTranslationId;
    }
}
