package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$Comprehension extends UIOnboardingType {
    public static final UIOnboardingType$Comprehension INSTANCE = new UIOnboardingType$Comprehension();

    private UIOnboardingType$Comprehension() {
        // The message and button both use the empty string. Only the title and image carry
        // content.
        super(R.string.comprehension_skills, R.string.empty, R.string.empty, R.drawable.ic_activity_compehension, null);
    }
}
