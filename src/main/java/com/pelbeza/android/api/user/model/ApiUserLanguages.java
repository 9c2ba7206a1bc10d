package com.pelbeza.android.api.user.model;

import java.util.Map;

import unnamed.JsonKey;

/**
 * Getters return the maps and string as held, null if never set.
 */
public class ApiUserLanguages {

    @JsonKey("learning")
    private Map<String, String> learning;
    @JsonKey("spoken")
    private Map<String, String> spoken;
    @JsonKey("learning_default")
    private String learningDefault;

    public Map<String, String> getLearning() {
        return learning;
    }

    public Map<String, String> getSpoken() {
        return spoken;
    }

    public String getDefaultLearningLanguage() {
        return learningDefault;
    }
}
