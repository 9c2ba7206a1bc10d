/*
 * Immutable Gson payload that states whether the user opts into promotions and from which source.
 * Defaults come through a mask-based constructor, and the no-argument constructor takes both
 * defaults.
 */
package com.pelbeza.android.api.user.data_source;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ApiUserOptInPromotions {

    @SerializedName("optInPromotions")
    public final boolean optInPromotions;

    @SerializedName("optInPromotionsSource")
    public final String optInPromotionsSource;

    public ApiUserOptInPromotions(boolean optInPromotions, String optInPromotionsSource) {
        Intrinsics.checkNotNullParameter(optInPromotionsSource, "optInPromotionsSource");
        this.optInPromotions = optInPromotions;
        this.optInPromotionsSource = optInPromotionsSource;
    }

    public final boolean getOptInPromotions() {
        return this.optInPromotions;
    }

    public final String getOptInPromotionsSource() {
        return this.optInPromotionsSource;
    }

    // Mask bits select the defaults: true and "onboarding_screen"
    public ApiUserOptInPromotions(boolean optInPromotions, String optInPromotionsSource, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces the flag and bit 2 forces the source. With mask 3 both arguments are
        // ignored, which is why the no-arg constructor can pass a null source without failing the
        // non-null check.
        this((mask & 1) != 0 ? true : optInPromotions, (mask & 2) != 0 ? "onboarding_screen" : optInPromotionsSource);
    }

    public ApiUserOptInPromotions() {
        this(false, null, 3, null);
    }
}
