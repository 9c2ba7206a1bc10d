package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$VocabularyPractice extends UIOnboardingType {
    public static final UIOnboardingType$VocabularyPractice INSTANCE = new UIOnboardingType$VocabularyPractice();

    private UIOnboardingType$VocabularyPractice() {
        // Its image is also UiActivity's fallback icon for icons that have no case there.
        super(R.string.vocab, R.string.learn_new_words_and_phrases, R.string.start_learning, R.drawable.ic_activity_vocabulary, null);
    }
}
