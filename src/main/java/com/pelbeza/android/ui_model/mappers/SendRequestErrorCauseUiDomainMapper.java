/*
 * Turns a failed send-request throwable into the Android string resource for its user message.
 * Each constant pairs one SendRequestErrorCause with a message resource, and the companion's
 * getMessageRes scans the constants in declaration order for the one whose cause matches the
 * exception's. A throwable that is not a SendRequestException, or whose cause matches no constant,
 * falls back to the network-problems message. The static getMessageRes only delegates to the
 * companion.
 */
package com.pelbeza.android.ui_model.mappers;

import com.pelbeza.android.common.friends.SendRequestErrorCause;
import com.pelbeza.android.common.friends.SendRequestException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;
import kotlin.jvm.internal.Intrinsics;

public enum SendRequestErrorCauseUiDomainMapper {
    FRIEND_REQUEST_LIMIT_EXCEEDED(SendRequestErrorCause.REQUEST_LIMIT_EXCEEDED, R.string.corrections_or_friend_requests_limit_reached),
    INVALID_REQUEST_CONTENT(SendRequestErrorCause.INVALID_REQUEST_CONTENT, R.string.correction_or_exercise_with_invalid_content),
    NETWORK_PROBLEMS(SendRequestErrorCause.NETWORK_PROBLEMS, R.string.no_internet_connection);

    public static final Companion Companion = new Companion(null);
    public final SendRequestErrorCause errorCause;
    public final int messageResId;

    private SendRequestErrorCauseUiDomainMapper(SendRequestErrorCause errorCause, int messageResId) {
        this.errorCause = errorCause;
        this.messageResId = messageResId;
    }

    public final SendRequestErrorCause getErrorCause() {
        return this.errorCause;
    }

    public final int getMessageResId() {
        return this.messageResId;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Overload that ignores its marker argument; the static Companion field is built through
         * it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getMessageRes(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            // Any other throwable type gets the no-internet message without scanning.
            if (!(e instanceof SendRequestException)) {
                return SendRequestErrorCauseUiDomainMapper.NETWORK_PROBLEMS.getMessageResId();
            }
            SendRequestErrorCauseUiDomainMapper[] values = SendRequestErrorCauseUiDomainMapper.values();
            SendRequestErrorCauseUiDomainMapper matchingMapper = null;
            int i = 0;
            int length = values.length;
            while (true) {
                if (i >= length) {
                    break;
                }
                SendRequestErrorCauseUiDomainMapper errorCauseMapper = values[i];
                // Causes are compared by identity, and the first match ends the scan; e.g.
                // REQUEST_LIMIT_EXCEEDED yields the limit-reached message.
                if (errorCauseMapper.getErrorCause() == ((SendRequestException) e).getRequestErrorCause()) {
                    matchingMapper = errorCauseMapper;
                    break;
                }
                i++;
            }
            // Covers a cause absent from this table, including a null cause, so a message id is
            // always returned.
            if (matchingMapper == null) {
                matchingMapper = SendRequestErrorCauseUiDomainMapper.NETWORK_PROBLEMS;
            }
            return matchingMapper.getMessageResId();
        }
    }

    public static final int getMessageRes(Throwable th) {
        return Companion.getMessageRes(th);
    }
}
