/*
 * Immutable pair of a required audio URL and the clip length in milliseconds, used for voice
 * answers, comments and replies.
 */
package com.pelbeza.android.common.help_others.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SocialExerciseVoiceAudio implements Serializable {

    private final String url;
    private final int audioDurationMillis;

    public SocialExerciseVoiceAudio(String url, int audioDurationMillis) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.audioDurationMillis = audioDurationMillis;
    }

    public final int getAudioDurationMillis() {
        return audioDurationMillis;
    }

    public final String getUrl() {
        return url;
    }
}
