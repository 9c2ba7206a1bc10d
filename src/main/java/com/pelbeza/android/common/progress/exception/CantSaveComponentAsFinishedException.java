/*
 * Checked exception that wraps the cause of a failed save. A null cause is rejected and reported
 * under the name "e".
 */
package com.pelbeza.android.common.progress.exception;

import kotlin.jvm.internal.Intrinsics;

public final class CantSaveComponentAsFinishedException extends Exception {
    public CantSaveComponentAsFinishedException(Throwable cause) {
        super(cause);
        Intrinsics.checkParameterIsNotNull(cause, "e");
    }
}
