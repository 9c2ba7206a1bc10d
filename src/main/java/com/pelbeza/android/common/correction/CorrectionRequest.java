/*
 * Immutable value holding one correction: typed text, an audio file path, a duration and a
 * comment. isEmpty reports whether the three string parts all lack content.
 */
package com.pelbeza.android.common.correction;

import org.apache.commons.lang3.StringUtils;

public class CorrectionRequest {
    private final String id;

    private final String correctionText;

    private final String audioFilePath;

    private final String comment;
    /**
     * Kept apart from the emptiness check, which ignores it.
     */
    private final float durationSeconds;

    public CorrectionRequest(String id, String correctionText, String audioFilePath, float durationSeconds, String comment) {
        this.id = id;
        this.correctionText = correctionText;
        this.audioFilePath = audioFilePath;
        this.durationSeconds = durationSeconds;
        this.comment = comment;
    }

    public String getId() {
        return this.id;
    }

    public String getCorrectionText() {
        return this.correctionText;
    }

    public String getComment() {
        return this.comment;
    }

    public String getAudioFilePath() {
        return this.audioFilePath;
    }

    public float getDurationSeconds() {
        return this.durationSeconds;
    }

    /**
     * StringUtils.isEmpty is true only for null or "". So text "", audio null and comment " " is
     * not empty, because a space counts as content. The id and duration never affect the result.
     */
    public boolean isEmpty() {
        return StringUtils.isEmpty(this.correctionText) && StringUtils.isEmpty(this.audioFilePath) && StringUtils.isEmpty(this.comment);
    }
}
