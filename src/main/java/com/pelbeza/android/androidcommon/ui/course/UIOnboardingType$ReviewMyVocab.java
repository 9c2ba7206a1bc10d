package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$ReviewMyVocab extends UIOnboardingType {
    public static final UIOnboardingType$ReviewMyVocab INSTANCE = new UIOnboardingType$ReviewMyVocab();

    private UIOnboardingType$ReviewMyVocab() {
        // Returned for the review_my_vocab type whatever the icon. It shares its title resource
        // with ReviewPractice.
        super(R.string.test, R.string.onboarding_review_vocab_message, R.string.im_ready, R.drawable.ic_activity_my_vocab, null);
    }
}
