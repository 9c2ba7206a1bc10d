/*
 * Maps each login or registration error cause to the message resource the signup screens show, and
 * back to the cause's API value. Each constant pairs one cause with one message resource. The
 * static getErrorCode and getMessageRes forward to the single Companion instance, whose
 * findByCause scans the constants to find the entry. Some messages are shared:
 * INVALID_PHONE_NUMBER and INVALID_COUNTRY_CODE show the same text, and so do INVALID_REQUEST and
 * UNKNOWN_ERROR. Those pairs still differ in getErrorCode.
 */
package com.pelbeza.android.signup;

import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;

import unnamed.SignupStrings;
import unnamed.rz8;
import unnamed.wz8;

public enum LoginRegisterErrorCauseUiDomainMapper {
    INVALID_CREDENTIALS(LoginRegisterErrorCause.INVALID_CREDENTIALS, SignupStrings.wrong_account_or_password),
    INVALID_PHONE_NUMBER(LoginRegisterErrorCause.INVALID_PHONE_NUMBER, SignupStrings.invalid_phone_number),
    /**
     * Reuses the invalid-phone-number message, so the user cannot tell a bad country code from a
     * bad number by the text.
     */
    INVALID_COUNTRY_CODE(LoginRegisterErrorCause.INVALID_COUNTRY_CODE, SignupStrings.invalid_phone_number),
    INVALID_REQUEST(LoginRegisterErrorCause.INVALID_REQUEST, SignupStrings.phone_or_email_not_recognized),
    INVALID_TOKEN(LoginRegisterErrorCause.INVALID_TOKEN, SignupStrings.token_expired),
    PASSWORD_NOT_MATCH(LoginRegisterErrorCause.PASSWORD_NOT_MATCH, SignupStrings.password_do_not_match),
    EMAIL_ALREADY_USED(LoginRegisterErrorCause.EMAIL_ALREADY_USED, SignupStrings.email_or_phone_already_in_use),
    USER_REGISTERED(LoginRegisterErrorCause.USER_REGISTERED, SignupStrings.already_have_an_account),
    USER_NOT_REGISTERED(LoginRegisterErrorCause.USER_NOT_REGISTERED, SignupStrings.we_dont_recognize_that_account),
    CAPTCHA_NOT_PASSED(LoginRegisterErrorCause.CAPTCHA_NOT_PASSED, SignupStrings.captcha_verification_error),
    INVALID_EMAIL_DOMAIN(LoginRegisterErrorCause.INVALID_EMAIL_DOMAIN, SignupStrings.error_register_email_invalid),
    NETWORK_PROBLEMS(LoginRegisterErrorCause.NETWORK_PROBLEMS, SignupStrings.error_comms),
    /**
     * Shares its message with INVALID_REQUEST, so the two are told apart only by the code from
     * getErrorCode.
     */
    UNKNOWN_ERROR(LoginRegisterErrorCause.UNKNOWN_ERROR, SignupStrings.phone_or_email_not_recognized),
    MSISDN_MISSING(LoginRegisterErrorCause.MSISDN_MISSING, SignupStrings.msisdn_missing_error_message);

    /**
     * The static lookups on the enum forward to this one instance.
     */
    public static final Companion Companion = new Companion(null);
    public final LoginRegisterErrorCause apiErrorCause;
    public final int stringRes;

    LoginRegisterErrorCauseUiDomainMapper(LoginRegisterErrorCause loginRegisterErrorCause, int i) {
        this.apiErrorCause = loginRegisterErrorCause;
        this.stringRes = i;
    }

    public static final String getErrorCode(LoginRegisterErrorCause cause) {
        return Companion.getErrorCode(cause);
    }

    public static final int getMessageRes(LoginRegisterErrorCause cause) {
        return Companion.getMessageRes(cause);
    }

    public final LoginRegisterErrorCause getApiErrorCause() {
        return this.apiErrorCause;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The argument is ignored; the enum passes null here and only the no-argument constructor
         * does any work.
         */
        public Companion(rz8 marker) {
            this();
        }

        // Falls back to UNKNOWN_ERROR when no entry maps the given cause.
        public final LoginRegisterErrorCauseUiDomainMapper findByCause(LoginRegisterErrorCause cause) {
            LoginRegisterErrorCauseUiDomainMapper loginRegisterErrorCauseUiDomainMapper;
            // values() returns a fresh array on each call, so every lookup allocates and then
            // scans in declaration order. Matching uses identity (==), and every constant holds a
            // different cause, so at most one entry matches.
            LoginRegisterErrorCauseUiDomainMapper[] values = LoginRegisterErrorCauseUiDomainMapper.values();
            int i = 0;
            int length = values.length;
            while (true) {
                if (i >= length) {
                    // Running off the end leaves null, which is replaced by the fallback below.
                    loginRegisterErrorCauseUiDomainMapper = null;
                    break;
                }
                loginRegisterErrorCauseUiDomainMapper = values[i];
                if (loginRegisterErrorCauseUiDomainMapper.getApiErrorCause() == cause) {
                    break;
                }
                i++;
            }
            LoginRegisterErrorCauseUiDomainMapper loginRegisterErrorCauseUiDomainMapper2 = loginRegisterErrorCauseUiDomainMapper;
            LoginRegisterErrorCauseUiDomainMapper loginRegisterErrorCauseUiDomainMapper3 = LoginRegisterErrorCauseUiDomainMapper.UNKNOWN_ERROR;
            if (loginRegisterErrorCauseUiDomainMapper2 != null) {
                loginRegisterErrorCauseUiDomainMapper3 = loginRegisterErrorCauseUiDomainMapper2;
            }
            return loginRegisterErrorCauseUiDomainMapper3;
        }

        public final String getErrorCode(LoginRegisterErrorCause cause) {
            wz8.e(cause, "cause");
            // For a mapped cause, the entry's apiErrorCause is the same object that was passed in,
            // so its own API value comes back. For an unmapped cause, the value comes from
            // UNKNOWN_ERROR's cause instead.
            return findByCause(cause).getApiErrorCause().getApiValue();
        }

        public final int getMessageRes(LoginRegisterErrorCause cause) {
            wz8.e(cause, "cause");
            // Example: INVALID_COUNTRY_CODE finds its own entry and returns
            // SignupStrings.invalid_phone_number.
            return findByCause(cause).getStringRes();
        }
    }
}
