package com.pelbeza.android.api.login.model;

import androidx.annotation.Keep;

import unnamed.gt7;
import unnamed.rz8;

@Keep
public final class ApiUserRegistrationWithSocialRequest {

    @gt7("captcha_token")
    public final String captchaToken;
    @gt7("opt_in_promotions")
    public final Boolean emailSignUp;
    @gt7("interface_language")
    public final String interfaceLanguage;
    @gt7("learning_language")
    public final String learningLanguage;
    @gt7("referral_token")
    public final String referral_token;
    @gt7("speaking_language")
    public final String speakingLanguage;
    @gt7("timezone")
    public final String timezone;
    @gt7("token")
    public final String token;

    /**
     * Unlike the email variant, languages arrive as strings and are stored with no conversion or
     * checks.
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
    public ApiUserRegistrationWithSocialRequest(String token, String learningLanguage, String interfaceLanguage, String speakingLanguage, String timezone, Boolean emailSignUp, String captchaToken, String referralToken, int defaultsMask, rz8 marker) {
        // Bits 2, 4 and 8 map to the learning, interface and speaking language. Other bits and
        // marker are ignored. For example, mask 6 keeps only speakingLanguage.
        this(token, (defaultsMask & 2) != 0 ? null : learningLanguage, (defaultsMask & 4) != 0 ? null : interfaceLanguage, (defaultsMask & 8) != 0 ? null : speakingLanguage, timezone, emailSignUp, captchaToken, referralToken);
    }
}
