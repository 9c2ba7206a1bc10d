/*
 * Immutable holder of a status string and a data string, and the constructor requires both to be
 * non-null.
 */
package com.pelbeza.android.api.report.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ApiReportExerciseAnswer {

    public final String data;
    public final String status;

    public ApiReportExerciseAnswer(String status, String data) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(data, "data");
        this.status = status;
        this.data = data;
    }

    public final String getData() {
        return this.data;
    }

    public final String getStatus() {
        return this.status;
    }
}
