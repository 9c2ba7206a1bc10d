/*
 * Gson model of a social exercise translation: "value" is read as the text, "phonetics" as the
 * romanization and "native" as the native text.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

public class ApiSocialExerciseTranslation {
    @SerializedName("value") private String text;
    @SerializedName("phonetics") private String romanization;
    @SerializedName("native") private String nativeText;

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
