/*
 * Companion holder for WeeklyTargetDayView with no members; the public constructor that takes a
 * DefaultConstructorMarker only delegates to the private one.
 */
package com.pelbeza.android.studyplan.details.weekly_target_card;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeeklyTargetDayView$Companion {
    private WeeklyTargetDayView$Companion() {
    }

    public WeeklyTargetDayView$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
