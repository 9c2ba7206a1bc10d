/*
 * Checked exception wrapping a storage failure; a null cause throws, reported under the name "t".
 */
package com.pelbeza.android.common.data_exception;

import kotlin.jvm.internal.Intrinsics;

public final class StorageException extends Exception {
    public StorageException(Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "t");
    }
}
