package com.pelbeza.android.database.model.exercises;

import unnamed.JsonName;

public class DbDialogueCharacter {
    @JsonName("image")
    private String image;
    /**
     * The name key fills mName, and getName reads that field.
     */
    @JsonName("name")
    private String mName;

    public String getName() {
        return this.mName;
    }

    public String getImage() {
        return this.image;
    }
}
