/*
 * Groups a user's language settings from JSON: maps for learning and spoken languages, a default
 * learning language and the interface language. Every getter returns its stored value directly, so
 * callers receive the same map objects rather than copies.
 */
package com.pelbeza.android.api.user.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ApiUserLanguages {

    @SerializedName("learning")
    private Map<String, String> learning;
    @SerializedName("spoken")
    private Map<String, String> spoken;
    @SerializedName("learning_default")
    private String learningDefault;
    @SerializedName("interface")
    private String interfaceLanguage;

    public Map<String, String> getLearning() {
        return learning;
    }

    public Map<String, String> getSpoken() {
        return spoken;
    }

    public String getDefaultLearningLanguage() {
        return learningDefault;
    }

    public String getInterfaceLanguage() {
        return interfaceLanguage;
    }
}
