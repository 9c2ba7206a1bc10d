package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$Reading extends UIOnboardingType {
    public static final UIOnboardingType$Reading INSTANCE = new UIOnboardingType$Reading();

    private UIOnboardingType$Reading() {
        // Chosen for the READING icon. The image matches UiActivity's drawable for that icon.
        super(R.string.reading, R.string.reading_exercise_onboarding, R.string.im_ready, R.drawable.ic_activity_reading, null);
    }
}
