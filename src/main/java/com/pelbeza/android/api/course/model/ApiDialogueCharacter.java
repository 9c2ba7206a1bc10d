package com.pelbeza.android.api.course.model;

import unnamed.ApiField;

public class ApiDialogueCharacter {
    @ApiField("image") private String image;
    /**
     * The m prefix is only Java naming; the JSON key is plain "name".
     */
    @ApiField("name") private String mName;
    @ApiField("role") private String role;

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
