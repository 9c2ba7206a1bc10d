/*
 * Gson model of one dialogue line that pairs the "line" value with a "character_id" string.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

public class ApiDialogueLine {
    @SerializedName("line") private String line;
    @SerializedName("character_id") private String characterId;

    public String getLine() {
        return line;
    }

    public String getCharacterId() {
        return characterId;
    }
}
