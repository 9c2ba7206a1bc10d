package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$Dialogue extends UIOnboardingType {
    public static final UIOnboardingType$Dialogue INSTANCE = new UIOnboardingType$Dialogue();

    private UIOnboardingType$Dialogue() {
        // Chosen for the DIALOGUE icon. The image matches UiActivity's drawable for that icon.
        super(R.string.dialogue, R.string.read_and_listen_to_words, R.string.lets_go, R.drawable.ic_activity_dialogue, null);
    }
}
