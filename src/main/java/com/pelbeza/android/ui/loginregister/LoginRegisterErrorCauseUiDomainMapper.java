/*
 * Maps each login or registration error cause to the string resource the UI shows for it. Each
 * constant pairs one cause with one message resource, and several causes share a message. The
 * Companion scans the constants for the one holding the given cause and returns its resource,
 * falling back to the generic unknown-error message.
 */
package com.pelbeza.android.ui.loginregister;

import com.pelbeza.android.R;
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;

public enum LoginRegisterErrorCauseUiDomainMapper {
    INVALID_CREDENTIALS(LoginRegisterErrorCause.INVALID_CREDENTIALS, R.string.error_invalid_credentials),
    INVALID_PHONE_NUMBER(LoginRegisterErrorCause.INVALID_PHONE_NUMBER, R.string.error_invalid_phone_number),
    /**
     * A country-code error shows the same text as an invalid phone number.
     */
    INVALID_COUNTRY_CODE(LoginRegisterErrorCause.INVALID_COUNTRY_CODE, R.string.error_invalid_phone_number),
    /**
     * An invalid request shows the same generic message as UNKNOWN_ERROR.
     */
    INVALID_REQUEST(LoginRegisterErrorCause.INVALID_REQUEST, R.string.error_login_register_unknown),
    INVALID_TOKEN(LoginRegisterErrorCause.INVALID_TOKEN, R.string.error_invalid_token),
    PASSWORD_NOT_MATCH(LoginRegisterErrorCause.PASSWORD_NOT_MATCH, R.string.error_password_not_match),
    EMAIL_ALREADY_USED(LoginRegisterErrorCause.EMAIL_ALREADY_USED, R.string.error_email_already_used),
    USER_REGISTERED(LoginRegisterErrorCause.USER_REGISTERED, R.string.error_user_already_registered),
    USER_NOT_REGISTERED(LoginRegisterErrorCause.USER_NOT_REGISTERED, R.string.error_user_not_registered),
    INVALID_EMAIL_DOMAIN(LoginRegisterErrorCause.INVALID_EMAIL_DOMAIN, R.string.error_invalid_email_domain),
    NETWORK_PROBLEMS(LoginRegisterErrorCause.NETWORK_PROBLEMS, R.string.error_network_problems),
    UNKNOWN_ERROR(LoginRegisterErrorCause.UNKNOWN_ERROR, R.string.error_login_register_unknown);

    /**
     * The Companion constructor is private, so this shared instance is the only way to reach
     * fromCause and the instance getMessageRes.
     */
    public static final Companion Companion = new Companion();

    private final LoginRegisterErrorCause apiErrorCause;
    private final int stringRes;

    LoginRegisterErrorCauseUiDomainMapper(LoginRegisterErrorCause apiErrorCause, int stringRes) {
        this.apiErrorCause = apiErrorCause;
        this.stringRes = stringRes;
    }

    public LoginRegisterErrorCause getApiErrorCause() {
        return apiErrorCause;
    }

    public int getStringRes() {
        return stringRes;
    }

    /**
     * Static shortcut to the Companion lookup. For example,
     * getMessageRes(LoginRegisterErrorCause.INVALID_COUNTRY_CODE) returns
     * R.string.error_invalid_phone_number.
     */
    public static int getMessageRes(LoginRegisterErrorCause cause) {
        return Companion.getMessageRes(cause);
    }

    public static final class Companion {
        private Companion() {
        }

        // Falls back to UNKNOWN_ERROR when no mapper matches the cause
        public final LoginRegisterErrorCauseUiDomainMapper fromCause(LoginRegisterErrorCause cause) {
            // Scans in declaration order, and the first constant whose cause is the same reference
            // wins. If two constants held the same cause, the later one could never be returned.
            for (LoginRegisterErrorCauseUiDomainMapper errorMapper : LoginRegisterErrorCauseUiDomainMapper.values()) {
                if (errorMapper.getApiErrorCause() == cause) {
                    return errorMapper;
                }
            }
            return UNKNOWN_ERROR;
        }

        /**
         * Always yields a resource id, because fromCause returns UNKNOWN_ERROR rather than null
         * when nothing matches.
         */
        public final int getMessageRes(LoginRegisterErrorCause cause) {
            return fromCause(cause).getStringRes();
        }
    }
}
