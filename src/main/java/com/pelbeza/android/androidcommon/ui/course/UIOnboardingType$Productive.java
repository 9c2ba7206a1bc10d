package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$Productive extends UIOnboardingType {
    public static final UIOnboardingType$Productive INSTANCE = new UIOnboardingType$Productive();

    private UIOnboardingType$Productive() {
        // The message and button both use the empty string. Only the title and image carry
        // content.
        super(R.string.productive_skills, R.string.empty, R.string.empty, R.drawable.ic_activity_productive, null);
    }
}
