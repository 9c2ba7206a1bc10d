package com.pelbeza.android.api.help_others.model;

import androidx.annotation.Keep;

import unnamed.gt7;

@Keep
public class ApiSendBestCorrectionAwardRequest {

    /**
     * The key is "interaction", even though the field holds an interaction id.
     */
    @gt7("interaction")
    public int mInteractionId;

    public ApiSendBestCorrectionAwardRequest(int interactionId) {
        this.mInteractionId = interactionId;
    }
}
