/*
 * Gson-mapped character record; the JSON name key fills mName, which getName returns.
 */
package com.pelbeza.android.database.model.exercises;

import com.google.gson.annotations.SerializedName;

public class DbDialogueCharacter {
    /**
     * Kept as the raw JSON string.
     */
    @SerializedName("image")
    private String image;
    @SerializedName("name")
    private String mName;

    public String getName() {
        return this.mName;
    }

    public String getImage() {
        return this.image;
    }
}
