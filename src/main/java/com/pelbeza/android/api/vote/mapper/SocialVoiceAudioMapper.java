/*
 * Converts the API voice audio model into the one used by the help-others layer, carrying over the
 * url and the duration in milliseconds.
 */
package com.pelbeza.android.api.vote.mapper;

import com.pelbeza.android.api.user.model.ApiSocialVoiceAudio;
import com.pelbeza.android.common.help_others.model.SocialExerciseVoiceAudio;

public final class SocialVoiceAudioMapper {
    public final SocialExerciseVoiceAudio lowerToUpperLayer(ApiSocialVoiceAudio apiSocialVoiceAudio) {
        // Stays null for null input, so callers get null back rather than an empty object.
        SocialExerciseVoiceAudio socialExerciseVoiceAudio = null;
        if (apiSocialVoiceAudio != null) {
            String voiceUrl = apiSocialVoiceAudio.getVoiceUrl();
            socialExerciseVoiceAudio = new SocialExerciseVoiceAudio(voiceUrl, apiSocialVoiceAudio.getVoiceDurationInMillis());
        }
        return socialExerciseVoiceAudio;
    }
}
