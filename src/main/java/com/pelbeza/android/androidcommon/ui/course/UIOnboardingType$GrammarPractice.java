package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$GrammarPractice extends UIOnboardingType {
    public static final UIOnboardingType$GrammarPractice INSTANCE = new UIOnboardingType$GrammarPractice();

    private UIOnboardingType$GrammarPractice() {
        // Reached through the PRACTICE icon. The title uses the general practise string rather
        // than a grammar-specific one.
        super(R.string.practise, R.string.use_grammar_in_context, R.string.im_ready, R.drawable.ic_activity_practice, null);
    }
}
