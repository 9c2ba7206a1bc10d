/*
 * Gson model of one translation: its text, a romanization read from "phonetic", an audio URL and
 * an update time. Text, romanization and audio URL have setters so they can be replaced after
 * parsing; the update time can only be read.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

public class ApiTranslation {

    @SerializedName("value") private String text;

    @SerializedName("phonetic") private String romanization;

    @SerializedName("audio") private String audioUrl;

    @SerializedName("updateTime") private long updateTime;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getRomanization() {
        return romanization;
    }

    public void setRomanization(String romanization) {
        this.romanization = romanization;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
