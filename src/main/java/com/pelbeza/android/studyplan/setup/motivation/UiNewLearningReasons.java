package com.pelbeza.android.studyplan.setup.motivation;

import unnamed.DrawableResources3;
import unnamed.StringRes5;

/**
 * Same reasons and reasonValue strings as UiLearningReasons, but with no OTHER and a single string
 * each. WORK, FUN, FAMILY and TRAVEL reuse the strings from UiLearningReasons.stringResVariant;
 * EDUCATION uses its own.
 */
public enum UiNewLearningReasons {
    EDUCATION(StringRes5.why_are_you_learning_education, DrawableResources3.ic_reason_education, "education"),
    WORK(StringRes5.career, DrawableResources3.ic_reason_work, "work"),
    FUN(StringRes5.fun_and_culture, DrawableResources3.ic_reason_fun, "fun"),
    FAMILY(StringRes5.friends_and_family, DrawableResources3.ic_reason_friends, "family"),
    TRAVEL(StringRes5.travel, DrawableResources3.ic_reason_travel, "travel");

    public final int iconRes;
    public final String reasonValue;
    public final int stringRes;

    private UiNewLearningReasons(int stringRes, int iconRes, String reasonValue) {
        this.stringRes = stringRes;
        this.iconRes = iconRes;
        this.reasonValue = reasonValue;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getReasonValue() {
        return this.reasonValue;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
