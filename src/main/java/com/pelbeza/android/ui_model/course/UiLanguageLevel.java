/*
 * Wraps each language level with a string resource for display and a separate id string. The
 * shared Companion instance turns a domain level or an ordinal back into a constant, so callers
 * never search the values themselves.
 */
package com.pelbeza.android.ui_model.course;

import com.pelbeza.android.common.course.enums.LanguageLevel;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;

public enum UiLanguageLevel {
    beginner(LanguageLevel.beginner, "beginner", R.string.beginner),
    intermediate(LanguageLevel.intermediate, "intermediate", R.string.intermediate),
    advanced(LanguageLevel.advanced, "advanced", R.string.advanced),
    /**
     * The id string for natively is "native", not the constant name, so name() and getEventIdStr()
     * differ for this constant only.
     */
    natively(LanguageLevel.natively, "native", R.string.natively);

    /**
     * Single shared instance through which the lookups are called, in place of static methods on
     * the enum.
     */
    public static final Companion Companion = new Companion(null);
    public final String eventIdStr;
    public final LanguageLevel languageLevel;
    public final int levelResId;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Linear scan by identity that returns the first constant wrapping the given level. Unlike
         * the certificate grade lookup there is no default: a null or unmatched level throws
         * NoSuchElementException, so callers must pass a level that one of the four constants
         * holds.
         */
        public final UiLanguageLevel fromLanguageLevel(LanguageLevel languageLevel) {
            for (UiLanguageLevel uiLanguageLevel : UiLanguageLevel.values()) {
                if ((uiLanguageLevel.getLanguageLevel() == languageLevel ? 1 : null) != null) {
                    return uiLanguageLevel;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        /**
         * Indexes by declaration order, so reordering the constants changes what each index
         * returns. An ordinal outside 0..3 throws ArrayIndexOutOfBoundsException.
         */
        public final UiLanguageLevel get(int ordinal) {
            return UiLanguageLevel.values()[ordinal];
        }
    }

    private UiLanguageLevel(LanguageLevel languageLevel, String eventIdStr, int levelResId) {
        this.languageLevel = languageLevel;
        this.eventIdStr = eventIdStr;
        this.levelResId = levelResId;
    }

    public final int getLevelResId() {
        return this.levelResId;
    }

    public final LanguageLevel getLanguageLevel() {
        return this.languageLevel;
    }

    public final String getEventIdStr() {
        return this.eventIdStr;
    }
}
