/*
 * Immutable Gson body of three strings. The constructor's accessToken goes out under token,
 * newPassword under password and captchaToken under captcha_token, so the JSON keys differ from
 * the Java names.
 */
package com.pelbeza.android.api.login.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ApiConfirmNewPasswordRequest {

    @SerializedName("token")
    public final String accessToken;
    @SerializedName("password")
    public final String newPassword;
    @SerializedName("captcha_token")
    public final String captchaToken;

    public ApiConfirmNewPasswordRequest(String accessToken, String newPassword, String captchaToken) {
        this.accessToken = accessToken;
        this.newPassword = newPassword;
        this.captchaToken = captchaToken;
    }
}
