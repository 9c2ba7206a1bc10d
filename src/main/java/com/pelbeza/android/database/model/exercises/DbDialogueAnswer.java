/*
 * Gson-mapped pair of a type string and a str_id string, exposed through getters only.
 */
package com.pelbeza.android.database.model.exercises;

import com.google.gson.annotations.SerializedName;

public class DbDialogueAnswer {
    @SerializedName("type")
    private String type;
    /**
     * The JSON key str_id fills this field; no key is named after the field itself.
     */
    @SerializedName("str_id")
    private String textTranslationId;

    public String getType() {
        return this.type;
    }

    public String getTextTranslationId() {
        return this.textTranslationId;
    }
}
