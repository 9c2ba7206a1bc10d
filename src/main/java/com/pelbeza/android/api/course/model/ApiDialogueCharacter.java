/*
 * Gson model of a dialogue character with image, name and role strings; each is null when its JSON
 * key is missing.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

public class ApiDialogueCharacter {
    @SerializedName("image") private String image;
    @SerializedName("name") private String mName;
    @SerializedName("role") private String role;

    public String getName() {
        return mName;
    }

    public String getImage() {
        return image;
    }

    public String getRole() {
        return role;
    }
}
