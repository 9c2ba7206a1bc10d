package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$GrammarDevelop extends UIOnboardingType {
    public static final UIOnboardingType$GrammarDevelop INSTANCE = new UIOnboardingType$GrammarDevelop();

    private UIOnboardingType$GrammarDevelop() {
        // Chosen for the DEVELOP icon. The image must stay in step with UiActivity's DEVELOP
        // drawable.
        super(R.string.grammar_develop, R.string.deepen_your_grammartical_understanding, R.string.lets_go, R.drawable.ic_activity_develop, null);
    }
}
