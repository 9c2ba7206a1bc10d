package com.pelbeza.android.database.model.exercises;

import unnamed.JsonName;

public class DbDialogueLine {
    /**
     * The character_id and line keys fill characterId and lineTranslationId.
     */
    @JsonName("character_id")
    private String characterId;
    @JsonName("line")
    private String lineTranslationId;

    public String getCharacterId() {
        return this.characterId;
    }

    public String getLineTranslationId() {
        return this.lineTranslationId;
    }
}
