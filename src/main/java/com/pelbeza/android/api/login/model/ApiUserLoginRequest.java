/*
 * Immutable Gson body carrying an email, a password and a captcha token under email, password and
 * captcha_token.
 */
package com.pelbeza.android.api.login.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiUserLoginRequest {

    @SerializedName("captcha_token")
    public final String mCaptchaToken;
    @SerializedName("email")
    public final String mEmail;
    @SerializedName("password")
    public final String mPassword;

    /**
     * The arguments come in the order email, password, captcha token, not in field declaration
     * order. SerializedName alone decides which value goes under which key.
     */
    public ApiUserLoginRequest(String email, String password, String captchaToken) {
        this.mEmail = email;
        this.mPassword = password;
        this.mCaptchaToken = captchaToken;
    }

    public String getCaptchaToken() {
        return this.mCaptchaToken;
    }

    public String getEmail() {
        return this.mEmail;
    }

    public String getPassword() {
        return this.mPassword;
    }
}
