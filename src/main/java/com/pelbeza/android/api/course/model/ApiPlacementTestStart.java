package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

/**
 * The body that starts a placement test: the interface language and the course language.
 */
public class ApiPlacementTestStart {
    @SerializedName("interface_language")
    private final String interfaceLanguage;
    @SerializedName("language")
    private final String courseLanguage;

    public ApiPlacementTestStart(String interfaceLanguage, String courseLanguage) {
        this.interfaceLanguage = interfaceLanguage;
        this.courseLanguage = courseLanguage;
    }
}
