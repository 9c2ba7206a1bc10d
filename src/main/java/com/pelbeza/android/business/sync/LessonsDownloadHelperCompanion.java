/*
 * Holds no state; the public constructor takes a marker argument and only delegates to the private
 * one.
 */
package com.pelbeza.android.business.sync;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LessonsDownloadHelperCompanion {
    private LessonsDownloadHelperCompanion() {
    }

    public LessonsDownloadHelperCompanion(DefaultConstructorMarker marker) {
        this();
    }

}
