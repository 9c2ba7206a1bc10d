/*
 * Pairs each send-request error cause with a message string resource and picks the message for a
 * thrown error. For a SendRequestException, the values are scanned in order for the first entry
 * whose cause matches the exception's cause. Any other throwable, or a cause that no entry lists,
 * gets the network-problems message. The static getMessageRes forwards to the Companion singleton
 * so Java callers need not name it.
 */
package com.pelbeza.android.ui.friends.model;

import com.pelbeza.android.R;
import com.pelbeza.android.common.friends.SendRequestErrorCause;
import com.pelbeza.android.common.friends.SendRequestException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SendRequestErrorCauseUiDomainMapper {
    FRIEND_REQUEST_LIMIT_EXCEEDED(SendRequestErrorCause.REQUEST_LIMIT_EXCEEDED, R.string.error_friend_request_limit),
    INVALID_REQUEST_CONTENT(SendRequestErrorCause.INVALID_REQUEST_CONTENT, R.string.error_invalid_friend_request),
    NETWORK_PROBLEMS(SendRequestErrorCause.NETWORK_PROBLEMS, R.string.friend_request_network_problems);

    private final SendRequestErrorCause errorCause;
    private final int messageResId;

    SendRequestErrorCauseUiDomainMapper(SendRequestErrorCause errorCause, int messageResId) {
        this.errorCause = errorCause;
        this.messageResId = messageResId;
    }

    public final SendRequestErrorCause getErrorCause() {
        return this.errorCause;
    }

    public final int getMessageResId() {
        return this.messageResId;
    }

    public static final Companion Companion = new Companion(null);

    public static final int getMessageRes(Throwable e) {
        return Companion.getMessageRes(e);
    }

    public static final class Companion {
        public final int getMessageRes(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            // Any throwable of another type skips the scan and goes to the else branch.
            if (e instanceof SendRequestException) {
                int index = 0;
                SendRequestErrorCauseUiDomainMapper[] mappers = SendRequestErrorCauseUiDomainMapper.values();
                int length = mappers.length;

                SendRequestErrorCauseUiDomainMapper it = null;
                boolean found;
                // The loop exits with found true and `it` on the first matching entry. If it runs
                // off the end, found is false but `it` still holds the last entry checked, which
                // is why `it` is thrown away below when nothing matched.
                while (true) {
                    if (index < length) {
                        it = mappers[index];
                        if (it.getErrorCause() != ((SendRequestException) e).getRequestErrorCause()) {
                            ++index;
                            continue;
                        }

                        found = true;
                        break;
                    }

                    found = false;
                    break;
                }

                SendRequestErrorCauseUiDomainMapper match = it;
                if (!found) {
                    match = null;
                }

                SendRequestErrorCauseUiDomainMapper mapper = match;
                // A cause that no entry lists, including a null cause, ends here and returns the
                // NETWORK_PROBLEMS message.
                if (match == null) {
                    mapper = SendRequestErrorCauseUiDomainMapper.NETWORK_PROBLEMS;
                }

                return mapper.getMessageResId();
            } else {
                return SendRequestErrorCauseUiDomainMapper.NETWORK_PROBLEMS.getMessageResId();
            }
        }

        private Companion() {
        }

        /**
         * Only the static Companion field calls this, passing null. It delegates to the private
         * constructor, so no other instance is built here.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
