/*
 * Checked exception wrapping a database failure; construction throws if the cause is null.
 */
package com.pelbeza.android.common.data_exception;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseException extends Exception {
    public DatabaseException(Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
