/*
 * Gson body sending one integer under the key interaction; the constructor stores its
 * interactionId argument unchanged.
 */
package com.pelbeza.android.api.help_others.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiSendBestCorrectionAwardRequest {

    @SerializedName("interaction")
    public int mInteractionId;

    public ApiSendBestCorrectionAwardRequest(int interactionId) {
        this.mInteractionId = interactionId;
    }
}
