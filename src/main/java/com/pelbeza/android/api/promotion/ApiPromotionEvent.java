package com.pelbeza.android.api.promotion;

import androidx.annotation.Keep;

import unnamed.SerializedName;
import unnamed.Intrinsics;

/**
 * Kept so the shrinker leaves this class and its field intact for serialization.
 */
@Keep
public final class ApiPromotionEvent {

    @SerializedName("event")
    public final String event;

    public ApiPromotionEvent(String event) {
        Intrinsics.e(event, "event");
        this.event = event;
    }

    public final String getEvent() {
        return this.event;
    }
}
