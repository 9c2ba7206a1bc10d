package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$ReviewPractice extends UIOnboardingType {
    public static final UIOnboardingType$ReviewPractice INSTANCE = new UIOnboardingType$ReviewPractice();

    private UIOnboardingType$ReviewPractice() {
        // Shares the test title with ReviewMyVocab. Only the message and image tell the two apart.
        super(R.string.test, R.string.test_yourself_on_what_you_learnt, R.string.im_ready, R.drawable.ic_activity_review, null);
    }
}
