package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$Pronunciation extends UIOnboardingType {
    public static final UIOnboardingType$Pronunciation INSTANCE = new UIOnboardingType$Pronunciation();

    private UIOnboardingType$Pronunciation() {
        // Chosen for the PRONUNCIATION icon. The image matches UiActivity's drawable for that
        // icon.
        super(R.string.pronunciation, R.string.sound_like_a_native_speaker, R.string.im_ready, R.drawable.ic_activity_pronunciation, null);
    }
}
