/*
 * Request body sent when a placement test is skipped; Gson writes all four final fields under
 * their JSON keys, including nulls if the Gson is set to serialize them.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

/**
 * The body that skips a placement test, with the reason it was skipped.
 */
public class ApiSkipPlacementTest {
    @SerializedName("course")
    private final String courseLanguage;
    /**
     * The "language" key carries the learning language, kept apart from the "course" key.
     */
    @SerializedName("language")
    private final String learningLanguage;
    @SerializedName("interface_language")
    private final String interfaceLanguage;
    @SerializedName("reason")
    private final String reason;

    public ApiSkipPlacementTest(String courseLanguage, String learningLanguage, String interfaceLanguage, String reason) {
        this.courseLanguage = courseLanguage;
        this.learningLanguage = learningLanguage;
        this.interfaceLanguage = interfaceLanguage;
        this.reason = reason;
    }
}
