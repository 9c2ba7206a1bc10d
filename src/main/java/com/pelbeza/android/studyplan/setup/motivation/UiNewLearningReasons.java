/*
 * Holds the same five reasons as UiLearningReasons, but without OTHER and without a second string.
 * Each constant keeps the same key and icon as its namesake there.
 */
package com.pelbeza.android.studyplan.setup.motivation;

import com.pelbeza.android.R;

public enum UiNewLearningReasons {
    /**
     * EDUCATION has its own prompt string. WORK, FUN, FAMILY and TRAVEL reuse the resources that
     * UiLearningReasons keeps as their stringResVariant.
     */
    EDUCATION(R.string.why_are_you_learning_education, R.drawable.ic_reason_education, "education"),
    WORK(R.string.career, R.drawable.ic_reason_work, "work"),
    FUN(R.string.fun_and_culture, R.drawable.ic_reason_fun, "fun"),
    FAMILY(R.string.friends_and_family, R.drawable.ic_reason_friends, "family"),
    TRAVEL(R.string.travel, R.drawable.ic_reason_travel, "travel");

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
