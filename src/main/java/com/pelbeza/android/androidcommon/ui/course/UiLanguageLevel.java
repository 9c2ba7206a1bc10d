/*
 * Defines four learner levels, each pairing a LanguageLevel with an event id string and a display
 * string resource. Companion converts back from a LanguageLevel or an ordinal.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.common.course.enums.LanguageLevel;

import kotlin.jvm.internal.Intrinsics;

public enum UiLanguageLevel {
    beginner(LanguageLevel.beginner, "beginner", R.string.beginner),
    intermediate(LanguageLevel.intermediate, "intermediate", R.string.intermediate),
    advanced(LanguageLevel.advanced, "advanced", R.string.advanced),
    /**
     * Its event id is "native" while its name() is "natively", so the two strings differ for this
     * constant only.
     */
    natively(LanguageLevel.natively, "native", R.string.natively);

    /**
     * Its get(ordinal) depends on the declaration order above; reordering the constants changes
     * which level an ordinal yields.
     */
    public static final UiLanguageLevel$Companion Companion = new UiLanguageLevel$Companion(null);
    private final String eventIdStr;
    private final LanguageLevel languageLevel;
    private final int levelResId;

    /**
     * Rejects a null level or event id at construction, so the getters never return null for them.
     */
    private UiLanguageLevel(LanguageLevel languageLevel, String eventIdStr, int levelResId) {
        Intrinsics.checkNotNullParameter(languageLevel, "languageLevel");
        Intrinsics.checkNotNullParameter(eventIdStr, "eventIdStr");
        this.languageLevel = languageLevel;
        this.eventIdStr = eventIdStr;
        this.levelResId = levelResId;
    }

    public final LanguageLevel getLanguageLevel() {
        return this.languageLevel;
    }

    public final String getEventIdStr() {
        return this.eventIdStr;
    }

    public final int getLevelResId() {
        return this.levelResId;
    }
}
