/*
 * Immutable Gson config payload with a required country code and a nullable boxed two-factor flag.
 * A second constructor takes a mask and a marker and substitutes a default flag.
 */
package com.pelbeza.android.api.security;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ApiConfigResponse {

    @SerializedName("country_code")
    public final String countryCode;

    @SerializedName("two_factor_authentication_enabled")
    public final Boolean twoFactorAuthenticationEnabled;

    public ApiConfigResponse(String countryCode, Boolean twoFactorAuthenticationEnabled) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.countryCode = countryCode;
        this.twoFactorAuthenticationEnabled = twoFactorAuthenticationEnabled;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final Boolean getTwoFactorAuthenticationEnabled() {
        return this.twoFactorAuthenticationEnabled;
    }

    // Defaults the flag to false when bit 2 of the mask is set
    public ApiConfigResponse(String countryCode, Boolean twoFactorAuthenticationEnabled, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 yields Boolean.FALSE whatever was passed, while mask 0 keeps the
        // argument, null included. Other bits are ignored.
        this(countryCode, (mask & 2) != 0 ? Boolean.FALSE : twoFactorAuthenticationEnabled);
    }
}
