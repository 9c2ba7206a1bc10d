package com.pelbeza.android.ui.loginregister;

import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;

/**
 * Maps each domain login/register error cause to the string resource shown to the user. Several
 * causes share one resource: phone number with country code, and INVALID_REQUEST with
 * UNKNOWN_ERROR.
 */
public enum LoginRegisterErrorCauseUiDomainMapper {
    INVALID_CREDENTIALS(LoginRegisterErrorCause.INVALID_CREDENTIALS, 2131691083),
    INVALID_PHONE_NUMBER(LoginRegisterErrorCause.INVALID_PHONE_NUMBER, 2131690254),
    INVALID_COUNTRY_CODE(LoginRegisterErrorCause.INVALID_COUNTRY_CODE, 2131690254),
    INVALID_REQUEST(LoginRegisterErrorCause.INVALID_REQUEST, 2131690567),
    INVALID_TOKEN(LoginRegisterErrorCause.INVALID_TOKEN, 2131690959),
    PASSWORD_NOT_MATCH(LoginRegisterErrorCause.PASSWORD_NOT_MATCH, 2131690541),
    EMAIL_ALREADY_USED(LoginRegisterErrorCause.EMAIL_ALREADY_USED, 2131689933),
    USER_REGISTERED(LoginRegisterErrorCause.USER_REGISTERED, 2131689530),
    USER_NOT_REGISTERED(LoginRegisterErrorCause.USER_NOT_REGISTERED, 2131691049),
    INVALID_EMAIL_DOMAIN(LoginRegisterErrorCause.INVALID_EMAIL_DOMAIN, 2131689950),
    NETWORK_PROBLEMS(LoginRegisterErrorCause.NETWORK_PROBLEMS, 2131689942),
    UNKNOWN_ERROR(LoginRegisterErrorCause.UNKNOWN_ERROR, 2131690567);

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
     * Static entry point that delegates to Companion. A cause with no entry, including null, gets
     * UNKNOWN_ERROR's resource.
     */
    public static int getMessageRes(LoginRegisterErrorCause cause) {
        return Companion.getMessageRes(cause);
    }

    public static final class Companion {
        private Companion() {
        }

        // Falls back to UNKNOWN_ERROR when no mapper matches the cause
        public final LoginRegisterErrorCauseUiDomainMapper fromCause(LoginRegisterErrorCause cause) {
            // Linear scan where the first match wins, so a second entry with the same cause could
            // never be returned.
            for (LoginRegisterErrorCauseUiDomainMapper errorMapper : LoginRegisterErrorCauseUiDomainMapper.values()) {
                if (errorMapper.getApiErrorCause() == cause) {
                    return errorMapper;
                }
            }
            return UNKNOWN_ERROR;
        }

        public final int getMessageRes(LoginRegisterErrorCause cause) {
            return fromCause(cause).getStringRes();
        }
    }
}
