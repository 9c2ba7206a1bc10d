package com.pelbeza.android.api.login.model;

import androidx.annotation.Keep;

import unnamed.gt7;

@Keep
public final class ApiConfirmNewPasswordRequest {

    /**
     * accessToken is sent as "token" and newPassword as "password". All fields are final.
     */
    @gt7("token")
    public final String accessToken;
    @gt7("password")
    public final String newPassword;
    @gt7("captcha_token")
    public final String captchaToken;

    public ApiConfirmNewPasswordRequest(String accessToken, String newPassword, String captchaToken) {
        this.accessToken = accessToken;
        this.newPassword = newPassword;
        this.captchaToken = captchaToken;
    }
}
