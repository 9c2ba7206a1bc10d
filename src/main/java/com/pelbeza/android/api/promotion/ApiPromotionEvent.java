/*
 * Immutable Gson body that carries a single "event" string; the Kotlin intrinsic check throws on a
 * null event before the field is assigned.
 */
package com.pelbeza.android.api.promotion;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ApiPromotionEvent {

    @SerializedName("event")
    public final String event;

    public ApiPromotionEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
    }

    public final String getEvent() {
        return this.event;
    }
}
