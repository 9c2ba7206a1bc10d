/*
 * Gson model of one user event sent to the API. The identifying, language, timing and scoring
 * values are fixed at construction, and the outcome is set afterwards through setPassed or
 * setSuccess. The JSON keys come from the SerializedName annotations, so renaming a Java field
 * leaves the wire format as it is, but changing an annotation does not.
 */
package com.pelbeza.android.api.progress.model;

import com.google.gson.annotations.SerializedName;

public class ApiUserEvent {

    /**
     * Boxed so that it can be null; Gson leaves null fields out of its output by default, so an
     * event with no passed value carries no passed key.
     */
    @SerializedName("passed")
    private Boolean passed;

    /**
     * Primitive, so it is always serialized; it stays 0 unless setSuccess is called, and the class
     * has no getter for it.
     */
    @SerializedName("success")
    private int success;

    @SerializedName("id")
    private final String componentId;

    @SerializedName("language")
    private final String mLanguage;

    @SerializedName("interface_language")
    private final String interfaceLanguage;

    @SerializedName("class")
    private final String componentClass;

    @SerializedName("type")
    private final String componentType;

    @SerializedName("verb")
    private final String verb;

    @SerializedName("start_time")
    private final long startTime;

    @SerializedName("end_time")
    private final long endTime;

    @SerializedName("score")
    private final int score;

    @SerializedName("max_score")
    private final int maxScore;

    @SerializedName("category")
    private String category;

    /**
     * Argument order matters: the first six parameters are all Strings, followed by two longs and
     * two ints, so swapping neighbours still compiles.
     */
    public ApiUserEvent(String componentId, String language, String interfaceLanguage, String componentClass, String componentType, String verb, long startTime, long endTime, int score, int maxScore, String category) {
        this.componentId = componentId;
        this.mLanguage = language;
        this.interfaceLanguage = interfaceLanguage;
        this.componentClass = componentClass;
        this.componentType = componentType;
        this.verb = verb;
        this.startTime = startTime;
        this.endTime = endTime;
        this.score = score;
        this.maxScore = maxScore;
        this.category = category;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getInterfaceLanguage() {
        return interfaceLanguage;
    }

    public String getComponentClass() {
        return componentClass;
    }

    public String getComponentType() {
        return componentType;
    }

    public Boolean getPassed() {
        return passed;
    }

    public void setPassed(Boolean passed) {
        this.passed = passed;
    }

    public String getVerb() {
        return verb;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getScore() {
        return score;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public String getCategory() {
        return category;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
