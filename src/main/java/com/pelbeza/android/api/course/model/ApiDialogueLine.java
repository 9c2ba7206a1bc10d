package com.pelbeza.android.api.course.model;

import unnamed.ApiField;

public class ApiDialogueLine {
    @ApiField("line") private String line;
    /**
     * The JSON key is snake_case "character_id"; change it only through the annotation.
     */
    @ApiField("character_id") private String characterId;

    public String getLine() {
        return line;
    }

    public String getCharacterId() {
        return characterId;
    }
}
