/*
 * One script entry read by Gson: a character_id string and the line key's string, both returned
 * unchanged.
 */
package com.pelbeza.android.database.model.exercises;

import com.google.gson.annotations.SerializedName;

public class DbDialogueLine {
    @SerializedName("character_id")
    private String characterId;
    /**
     * The JSON key is line, not the field name.
     */
    @SerializedName("line")
    private String lineTranslationId;

    public String getCharacterId() {
        return this.characterId;
    }

    public String getLineTranslationId() {
        return this.lineTranslationId;
    }
}
