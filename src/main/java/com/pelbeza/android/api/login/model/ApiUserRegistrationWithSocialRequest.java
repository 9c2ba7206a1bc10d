/*
 * Immutable Gson body for registering with a token. The learning, interface and speaking languages
 * arrive already as strings and go out under their snake_case keys. The second constructor follows
 * the Kotlin default-arguments calling pattern, nulling chosen language arguments by bitmask
 * before chaining to the main constructor.
 */
package com.pelbeza.android.api.login.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ApiUserRegistrationWithSocialRequest {

    @SerializedName("captcha_token")
    public final String captchaToken;
    @SerializedName("opt_in_promotions")
    public final Boolean emailSignUp;
    @SerializedName("interface_language")
    public final String interfaceLanguage;
    @SerializedName("learning_language")
    public final String learningLanguage;
    @SerializedName("referral_token")
    public final String referral_token;
    @SerializedName("speaking_language")
    public final String speakingLanguage;
    @SerializedName("timezone")
    public final String timezone;
    @SerializedName("token")
    public final String token;

    /**
     * Unlike the email registration request, nothing is converted here: each language string is
     * stored exactly as passed, null included.
     */
    public ApiUserRegistrationWithSocialRequest(String token, String learningLanguage, String interfaceLanguage, String speakingLanguage, String timezone, Boolean emailSignUp, String captchaToken, String referralToken) {
        this.token = token;
        this.learningLanguage = learningLanguage;
        this.interfaceLanguage = interfaceLanguage;
        this.speakingLanguage = speakingLanguage;
        this.timezone = timezone;
        this.emailSignUp = emailSignUp;
        this.captchaToken = captchaToken;
        this.referral_token = referralToken;
    }

    public final String getCaptchaToken() {
        return this.captchaToken;
    }

    public final Boolean getEmailSignUp() {
        return this.emailSignUp;
    }

    public final String getInterfaceLanguage() {
        return this.interfaceLanguage;
    }

    public final String getLearningLanguage() {
        return this.learningLanguage;
    }

    public final String getReferral_token() {
        return this.referral_token;
    }

    public final String getSpeakingLanguage() {
        return this.speakingLanguage;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final String getToken() {
        return this.token;
    }

    // Replaces the languages whose bits are set in defaultsMask with null.
    public ApiUserRegistrationWithSocialRequest(String token, String learningLanguage, String interfaceLanguage, String speakingLanguage, String timezone, Boolean emailSignUp, String captchaToken, String referralToken, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 drops learningLanguage, bit 4 drops interfaceLanguage and bit 8 drops
        // speakingLanguage. For example, mask 6 nulls the first two and keeps speakingLanguage,
        // while mask 0 passes everything through. Other bits and the marker are ignored.
        this(token, (defaultsMask & 2) != 0 ? null : learningLanguage, (defaultsMask & 4) != 0 ? null : interfaceLanguage, (defaultsMask & 8) != 0 ? null : speakingLanguage, timezone, emailSignUp, captchaToken, referralToken);
    }
}
