package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$Memorise extends UIOnboardingType {
    public static final UIOnboardingType$Memorise INSTANCE = new UIOnboardingType$Memorise();

    private UIOnboardingType$Memorise() {
        // Chosen for the MEMORISE icon. The image matches UiActivity's drawable for that icon.
        super(R.string.memorise, R.string.strengthen_your_new_words, R.string.lets_go, R.drawable.ic_activity_memorise, null);
    }
}
