/*
 * Turns API error strings into causes for a failed request; fromApi sends any string it does not
 * recognise to NETWORK_PROBLEMS.
 */
package com.pelbeza.android.common.friends;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SendRequestErrorCause {
    REQUEST_LIMIT_EXCEEDED("RATE_LIMIT_EXCEEDED"),
    INVALID_REQUEST_CONTENT("INVALID_REQUEST"),
    /**
     * Because its apiValue is empty, fromApi("") also returns NETWORK_PROBLEMS through a direct
     * match.
     */
    NETWORK_PROBLEMS("");

    public final String apiValue;

    /**
     * Static shortcut that delegates to the companion.
     */
    public static final SendRequestErrorCause fromApi(String apiValue) {
        return Companion.fromApi(apiValue);
    }

    public static final Companion Companion = new Companion(null);

    SendRequestErrorCause(String apiValue) {
        this.apiValue = apiValue;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker m) {
            this();
        }

        /**
         * Runs a linear scan in declaration order with exact, case-sensitive equality; for
         * example, "RATE_LIMIT_EXCEEDED" gives REQUEST_LIMIT_EXCEEDED. A null string matches no
         * constant, so it also falls back to NETWORK_PROBLEMS.
         */
        public final SendRequestErrorCause fromApi(String apiValue) {
            Object found;
            SendRequestErrorCause[] values = SendRequestErrorCause.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    found = null;
                    break;
                }
                found = values[i];
                if (Intrinsics.areEqual(((SendRequestErrorCause) found).apiValue, apiValue)) {
                    break;
                }
                i++;
            }
            SendRequestErrorCause sendRequestErrorCause = (SendRequestErrorCause) found;
            return sendRequestErrorCause == null ? SendRequestErrorCause.NETWORK_PROBLEMS : sendRequestErrorCause;
        }
    }
}
