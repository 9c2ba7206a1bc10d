package com.pelbeza.android.common.friends;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cause of a failed send request. Its apiValue must equal the server string exactly.
 */
public enum SendRequestErrorCause {
    REQUEST_LIMIT_EXCEEDED("RATE_LIMIT_EXCEEDED"),
    INVALID_REQUEST_CONTENT("INVALID_REQUEST"),
    NETWORK_PROBLEMS("");

    public final String apiValue;

    /**
     * Static entry point that delegates to the companion.
     */
    public static final SendRequestErrorCause fromApi(String str) {
        return Companion.fromApi(str);
    }

    public static final Companion Companion = new Companion(null);

    SendRequestErrorCause(String str) {
        this.apiValue = str;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker m) {
            this();
        }

        /**
         * Scans the constants in declaration order and returns the first whose apiValue equals the
         * input.
         */
        public final SendRequestErrorCause fromApi(String str) {
            Object objFindLikelyRequestErrorCause;
            SendRequestErrorCause[] sendRequestErrorCauseArrValues = SendRequestErrorCause.values();
            int length = sendRequestErrorCauseArrValues.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    objFindLikelyRequestErrorCause = null;
                    break;
                }
                objFindLikelyRequestErrorCause = sendRequestErrorCauseArrValues[i];
                if (Intrinsics.areEqual(((SendRequestErrorCause) objFindLikelyRequestErrorCause).apiValue, str)) {
                    break;
                }
                i++;
            }
            SendRequestErrorCause sendRequestErrorCause = (SendRequestErrorCause) objFindLikelyRequestErrorCause;
            // Null or unknown input becomes NETWORK_PROBLEMS. For example, "RATE_LIMIT_EXCEEDED"
            // gives REQUEST_LIMIT_EXCEEDED and "TIMEOUT" gives NETWORK_PROBLEMS.
            return sendRequestErrorCause == null ? SendRequestErrorCause.NETWORK_PROBLEMS : sendRequestErrorCause;
        }
    }
}
