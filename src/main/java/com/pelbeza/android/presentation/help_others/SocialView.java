package com.pelbeza.android.presentation.help_others;

import com.pelbeza.android.common.profile.model.UserLanguage;

import java.util.List;

/**
 * Social screens reached through the onboarding routing.
 */
public interface SocialView extends BaseSocialOnboardingView {
    void showProfilePictureChooser();

    void showLanguageSelector(List<UserLanguage> list);

    void openSocialTabs();

    void openSocialOnboarding();
}
