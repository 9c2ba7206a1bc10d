/*
 * Immutable, serializable text in one language with its romanization and audio reference; every
 * getter turns a null field into an empty string, so callers never receive null.
 */
package com.pelbeza.android.common.course.model;

import java.io.Serializable;

public class Translation implements Serializable {
    private final String text;
    private final String romanization;
    private final String audio;

    public Translation(String text, String romanization, String audio) {
        this.text = text;
        this.romanization = romanization;
        this.audio = audio;
    }

    /**
     * All three fields are empty strings, which the getters report exactly as they would nulls.
     */
    public static Translation emptyTranslation() {
        return new Translation("", "", "");
    }

    public String getText() {
        if (text == null) return "";
        return text;
    }

    public String getRomanization() {
        if (romanization == null) return "";
        return romanization;
    }

    public String getAudio() {
        if (audio == null) return "";
        return audio;
    }
}
