/*
 * Lists the reasons a learner can give, each with a main string resource, a second string
 * resource, an icon and a lowercase key. The getters return these fields unchanged. OTHER is the
 * one constant that uses the same resource for both strings.
 */
package com.pelbeza.android.studyplan.setup.motivation;

import com.pelbeza.android.R;

public enum UiLearningReasons {
    EDUCATION(R.string.study_plan_stage1_education, R.string.school_and_education, R.drawable.ic_reason_education, "education"),
    WORK(R.string.study_plan_stage1_work, R.string.career, R.drawable.ic_reason_work, "work"),
    FUN(R.string.study_plan_stage1_fun, R.string.fun_and_culture, R.drawable.ic_reason_fun, "fun"),
    FAMILY(R.string.study_plan_stage1_family, R.string.friends_and_family, R.drawable.ic_reason_friends, "family"),
    TRAVEL(R.string.study_plan_stage1_travel, R.string.travel, R.drawable.ic_reason_travel, "travel"),
    /**
     * Both string slots take the same resource, so getStringRes and getStringResVariant show the
     * same text for OTHER.
     */
    OTHER(R.string.cancellation_reason_option_7, R.string.cancellation_reason_option_7, R.drawable.ic_reason_other, "other");

    public final int iconRes;
    /**
     * Lowercase key that is different for each constant, for example "travel" for TRAVEL.
     */
    public final String reasonValue;
    public final int stringRes;
    /**
     * Second wording of the reason. For every constant except OTHER it is a different resource
     * from stringRes.
     */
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
