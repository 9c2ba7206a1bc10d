package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$Conversation extends UIOnboardingType {
    public static final UIOnboardingType$Conversation INSTANCE = new UIOnboardingType$Conversation();

    private UIOnboardingType$Conversation() {
        // Chosen for the CONVERSATION icon. Its image is the same drawable UiActivity shows for
        // that icon.
        super(R.string.conversation, R.string.complete_exercise_by_writing_or_speaking, R.string.im_ready, R.drawable.ic_activity_conversation, null);
    }
}
