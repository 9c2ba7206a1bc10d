package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$Unknown extends UIOnboardingType {
    public static final UIOnboardingType$Unknown INSTANCE = new UIOnboardingType$Unknown();

    private UIOnboardingType$Unknown() {
        // An image id of 0 is not a valid Android resource id. All three strings are empty.
        super(R.string.empty, R.string.empty, R.string.empty, 0, null);
    }
}
