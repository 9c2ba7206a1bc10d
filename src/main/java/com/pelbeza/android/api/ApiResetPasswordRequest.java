package com.pelbeza.android.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ApiResetPasswordRequest {

    @SerializedName("email")
    public final String email;
    @SerializedName("captcha_token")
    public final String captchaToken;

    /**
     * Only email goes through Intrinsics.e. captchaToken is stored as given and may be null.
     */
    public ApiResetPasswordRequest(final String email, final String captchaToken) {
        super();
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.captchaToken = captchaToken;
    }

}
