/*
 * Unchecked exception with a required message; a null message is rejected right after the
 * superclass constructor runs.
 */
package com.pelbeza.android.domain.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class CantAccessComponentOfflineException extends RuntimeException {
    public CantAccessComponentOfflineException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
