/*
 * Defines the companion for UiLanguageLevel, which maps a LanguageLevel or an ordinal back to its
 * UiLanguageLevel constant by scanning or indexing values().
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.common.course.enums.LanguageLevel;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiLanguageLevel$Companion {
    private UiLanguageLevel$Companion() {
    }

    public UiLanguageLevel$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Scans the constants in declaration order and returns the first whose level is identical to
     * the argument; it throws NoSuchElementException when none matches, including for null, since
     * every constant holds a non-null level.
     */
    public final UiLanguageLevel fromLanguageLevel(LanguageLevel level) {
        UiLanguageLevel uiLanguageLevel;
        UiLanguageLevel[] values = UiLanguageLevel.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                uiLanguageLevel = null;
                break;
            }
            UiLanguageLevel candidate = values[i];
            if (candidate.getLanguageLevel() == level) {
                uiLanguageLevel = candidate;
                break;
            }
            i++;
        }
        if (uiLanguageLevel != null) {
            return uiLanguageLevel;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Indexes by declaration order, so get(2) returns advanced; an ordinal outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final UiLanguageLevel get(int ordinal) {
        return UiLanguageLevel.values()[ordinal];
    }
}
