/*
 * Registration body for Gson, immutable except for the validation code, which both constructors
 * leave null and only setCode fills. The main constructor turns each Language argument into its
 * name() string and keeps null when the argument is null. The second constructor follows the
 * Kotlin default-arguments calling pattern: a bitmask picks which language arguments to discard,
 * then it chains to the main one.
 */
package com.pelbeza.android.api.login.model;

import androidx.annotation.Keep;

import com.pelbeza.android.domain_model.course.Language;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ApiUserRegistrationRequest {

    @SerializedName("captcha_token")
    public final String captchaToken;
    /**
     * Neither constructor sets this; it stays null until setCode, so a request built without that
     * call carries no code.
     */
    @SerializedName("validation_code")
    public String code;
    @SerializedName("email")
    public final String email;
    @SerializedName("opt_in_promotions")
    public final Boolean emailSignUp;
    @SerializedName("interface_language")
    public final String interfaceLanguage;
    @SerializedName("learning_language")
    public final String learningLanguage;
    @SerializedName("name")
    public final String name;
    @SerializedName("password")
    public final String password;
    @SerializedName("referral_token")
    public final String referral_token;
    @SerializedName("timezone")
    public final String timezone;

    public ApiUserRegistrationRequest(String name, String email, String password, Language language, Language interfaceLanguage, String timezone, Boolean emailSignUp, String captchaToken, String referralToken) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.timezone = timezone;
        this.emailSignUp = emailSignUp;
        this.captchaToken = captchaToken;
        this.referral_token = referralToken;
        // Stores name() rather than the Language object, so the JSON holds a plain string under
        // learning_language; a null language stays null instead of throwing.
        this.learningLanguage = language != null ? language.name() : null;
        this.interfaceLanguage = interfaceLanguage != null ? interfaceLanguage.name() : null;
    }

    public final String getCaptchaToken() {
        return this.captchaToken;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getEmail() {
        return this.email;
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

    public final String getName() {
        return this.name;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getReferral_token() {
        return this.referral_token;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    // Replaces the languages whose bits are set in defaultsMask with null.
    public ApiUserRegistrationRequest(String name, String email, String password, Language language, Language interfaceLanguage, String timezone, Boolean emailSignUp, String captchaToken, String referralToken, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 8 drops language and bit 16 drops interfaceLanguage. For example, mask 24 makes both
        // null, mask 8 keeps only the interface language, and other bits change nothing. The
        // marker argument is never read.
        this(name, email, password, (defaultsMask & 8) != 0 ? null : language, (defaultsMask & 16) != 0 ? null : interfaceLanguage, timezone, emailSignUp, captchaToken, referralToken);
    }
}
