/*
 * Maps API error strings from login and registration to causes. fromApi compares exact strings and
 * returns UNKNOWN_ERROR for any string it does not recognise, including null.
 */
package com.pelbeza.android.common.login.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum LoginRegisterErrorCause {
    INVALID_CREDENTIALS("INVALID_CREDENTIALS"),
    INVALID_PHONE_NUMBER("INVALID_PHONE_NUMBER"),
    INVALID_COUNTRY_CODE("INVALID_COUNTRY_CODE"),
    INVALID_REQUEST("INVALID_REQUEST"),
    INVALID_TOKEN("INVALID_TOKEN"),
    PASSWORD_NOT_MATCH("PASSWORD_NOT_MATCH"),
    EMAIL_ALREADY_USED("EMAIL_ALREADY_USED"),
    INVALID_EMAIL_DOMAIN("INVALID_EMAIL_DOMAIN"),
    USER_REGISTERED("USER_REGISTERED"),
    USER_NOT_REGISTERED("USER_NOT_REGISTERED"),
    CAPTCHA_NOT_PASSED("CAPTCHA_NOT_PASSED"),
    TWO_FACTOR_AUTHENTICATION_REQUESTED("TWO_FACTOR_AUTHENTICATION_REQUESTED"),
    /**
     * Its API string is "INVALID_VALIDATION_CODE" rather than its own name, so lookups must use
     * that string.
     */
    TWO_FACTOR_AUTHENTICATION_WRONG_CODE("INVALID_VALIDATION_CODE"),
    MSISDN_MISSING("MSISDN_MISSING"),
    /**
     * NETWORK_PROBLEMS and UNKNOWN_ERROR both use "", so fromApi("") returns NETWORK_PROBLEMS, the
     * first of the two in declaration order.
     */
    NETWORK_PROBLEMS(""),
    UNKNOWN_ERROR("");

    public static final LoginRegisterErrorCauseCompanion Companion = new LoginRegisterErrorCauseCompanion(null);
    public final String apiValue;

    LoginRegisterErrorCause(String apiValue) {
        this.apiValue = apiValue;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

    public static final class LoginRegisterErrorCauseCompanion {
        public LoginRegisterErrorCauseCompanion() {
        }

        public LoginRegisterErrorCauseCompanion(DefaultConstructorMarker m) {
            this();
        }

        /**
         * Scans values() in declaration order and stops at the first equal apiValue; for example,
         * "EMAIL_ALREADY_USED" gives EMAIL_ALREADY_USED. With no match it returns UNKNOWN_ERROR.
         */
        public final LoginRegisterErrorCause fromApi(String apiValue) {
            Object found;
            LoginRegisterErrorCause[] values = LoginRegisterErrorCause.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    found = null;
                    break;
                }
                found = values[i];
                if (Intrinsics.areEqual(((LoginRegisterErrorCause) found).getApiValue(), apiValue)) {
                    break;
                }
                i++;
            }
            LoginRegisterErrorCause loginRegisterErrorCause = (LoginRegisterErrorCause) found;
            return loginRegisterErrorCause == null ? LoginRegisterErrorCause.UNKNOWN_ERROR : loginRegisterErrorCause;
        }
    }

    /**
     * Static shortcut that gives the same result as the companion's fromApi.
     */
    public static final LoginRegisterErrorCause fromApi(String apiValue) {
        return Companion.fromApi(apiValue);
    }
}
