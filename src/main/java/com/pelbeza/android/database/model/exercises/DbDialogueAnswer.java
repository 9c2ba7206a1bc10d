package com.pelbeza.android.database.model.exercises;

import unnamed.JsonName;

public class DbDialogueAnswer {
    @JsonName("type")
    private String type;
    /**
     * Filled from the str_id key, which differs from the field name.
     */
    @JsonName("str_id")
    private String textTranslationId;

    public String getType() {
        return this.type;
    }

    public String getTextTranslationId() {
        return this.textTranslationId;
    }
}
