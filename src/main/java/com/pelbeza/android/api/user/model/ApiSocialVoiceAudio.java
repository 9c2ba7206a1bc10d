/*
 * Holds a voice clip's url and its duration.
 */
package com.pelbeza.android.api.user.model;

import com.google.gson.annotations.SerializedName;

public class ApiSocialVoiceAudio {

    @SerializedName("path")
    private String voiceUrl;

    @SerializedName("duration")
    private float duration;

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public int getVoiceDurationInMillis() {
        // Multiplies by 1000 and truncates toward zero. For example, 2.5 gives 2500 and 0.0014
        // gives 1.
        return Float.valueOf(duration * 1000).intValue();
    }
}
