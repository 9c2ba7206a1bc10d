/*
 * Gson body sending a token under token and a captcha token under captcha_token. The token is
 * final, but the captcha token field can still be reassigned after construction.
 */
package com.pelbeza.android.api.login.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiUserLoginWithSocialRequest {

    @SerializedName("captcha_token")
    public String mCaptchaToken;
    @SerializedName("token")
    public final String mToken;

    public ApiUserLoginWithSocialRequest(String token, String captchaToken) {
        this.mToken = token;
        this.mCaptchaToken = captchaToken;
    }

    public String getCaptchaToken() {
        return this.mCaptchaToken;
    }

    public String getToken() {
        return this.mToken;
    }
}
