package com.pelbeza.android.domain.help_others.detail;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Neither body nor audioPath is required to be set here. The duration is a float in seconds,
 * stored without validation.
 */
public class SendReplyToSocialUseCase$InteractionArgument extends BaseInteractionArgument {
    private final String audioPath;
    private final float audioDurationSeconds;
    private final String body;
    private final String interactionId;

    public SendReplyToSocialUseCase$InteractionArgument(String interactionId, String body, String audioPath, float audioDurationSeconds) {
        this.interactionId = interactionId;
        this.body = body;
        this.audioPath = audioPath;
        this.audioDurationSeconds = audioDurationSeconds;
    }

    public String getInteractionId() {
        return this.interactionId;
    }

    public String getBody() {
        return this.body;
    }

    public String getAudioPath() {
        return this.audioPath;
    }

    public float getAudioDurationSeconds() {
        return this.audioDurationSeconds;
    }
}
