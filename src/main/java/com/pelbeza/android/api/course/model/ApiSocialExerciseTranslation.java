package com.pelbeza.android.api.course.model;

import unnamed.ApiField;

public class ApiSocialExerciseTranslation {
    @ApiField("value") private String text;
    /**
     * Read from "phonetics", while ApiTranslation reads "phonetic". Keep the two keys distinct.
     */
    @ApiField("phonetics") private String romanization;
    @ApiField("native") private String nativeText;

    public String getText() {
        return text;
    }

    public String getRomanization() {
        return romanization;
    }

    public String getNativeText() {
        return nativeText;
    }
}
