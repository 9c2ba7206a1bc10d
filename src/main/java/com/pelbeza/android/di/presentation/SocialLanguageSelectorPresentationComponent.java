/*
 * Declares two inject overloads: one for the general language selector fragment and one for the
 * friend-onboarding variant, which share this component.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.help_others.languageselector.FriendOnboardingLanguageSelectorFragment;
import com.pelbeza.android.ui.help_others.languageselector.LanguageSelectorFragment;

public interface SocialLanguageSelectorPresentationComponent {

    /**
     * The static type of the argument picks which overload runs.
     */
    void inject(LanguageSelectorFragment fragment);

    void inject(FriendOnboardingLanguageSelectorFragment friendOnboardingLanguageSelectorFragment);
}
