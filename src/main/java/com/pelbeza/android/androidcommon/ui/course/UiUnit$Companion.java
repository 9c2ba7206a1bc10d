/*
 * Defines an empty companion for UiUnit with no state or methods.
 */
package com.pelbeza.android.androidcommon.ui.course;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiUnit$Companion {
    private UiUnit$Companion() {
    }

    public UiUnit$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
