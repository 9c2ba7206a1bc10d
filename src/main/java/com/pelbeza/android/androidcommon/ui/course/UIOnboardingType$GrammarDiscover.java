package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;

public final class UIOnboardingType$GrammarDiscover extends UIOnboardingType {
    public static final UIOnboardingType$GrammarDiscover INSTANCE = new UIOnboardingType$GrammarDiscover();

    private UIOnboardingType$GrammarDiscover() {
        // Chosen for the DISCOVER icon. The image must stay in step with UiActivity's DISCOVER
        // drawable.
        super(R.string.grammar_discover, R.string.learn_key_grammar_concepts, R.string.lets_go, R.drawable.ic_activity_discover, null);
    }
}
