package com.pelbeza.android.api;

import androidx.annotation.Keep;

import unnamed.gt7;
import unnamed.wz8;

@Keep
public final class ApiResetPasswordRequest {

    @gt7("email")
    public final String email;
    @gt7("captcha_token")
    public final String captchaToken;

    /**
     * Only email goes through wz8.e. captchaToken is stored as given and may be null.
     */
    public ApiResetPasswordRequest(final String email, final String captchaToken) {
        super();
        wz8.e(email, "email");
        this.email = email;
        this.captchaToken = captchaToken;
    }

}
