package com.pelbeza.android.studyplan.setup.motivation;

import unnamed.DrawableResources3;
import unnamed.StringRes5;

/**
 * Each reason has two string resources, an icon and a lowercase reasonValue. OTHER uses the same
 * string for both texts. The reasonValue strings match those of UiNewLearningReasons for the same
 * constant names.
 */
public enum UiLearningReasons {
    EDUCATION(StringRes5.study_plan_stage1_education, StringRes5.school_and_education, DrawableResources3.ic_reason_education, "education"),
    WORK(StringRes5.study_plan_stage1_work, StringRes5.career, DrawableResources3.ic_reason_work, "work"),
    FUN(StringRes5.study_plan_stage1_fun, StringRes5.fun_and_culture, DrawableResources3.ic_reason_fun, "fun"),
    FAMILY(StringRes5.study_plan_stage1_family, StringRes5.friends_and_family, DrawableResources3.ic_reason_friends, "family"),
    TRAVEL(StringRes5.study_plan_stage1_travel, StringRes5.travel, DrawableResources3.ic_reason_travel, "travel"),
    OTHER(StringRes5.cancellation_reason_option_7, StringRes5.cancellation_reason_option_7, DrawableResources3.ic_reason_other, "other");

    public final int iconRes;
    public final String reasonValue;
    public final int stringRes;
    public final int stringResVariant;

    private UiLearningReasons(int stringRes, int stringResVariant, int iconRes, String reasonValue) {
        this.stringRes = stringRes;
        this.stringResVariant = stringResVariant;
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

    public final int getStringResVariant() {
        return this.stringResVariant;
    }
}
