/*
 * Picks the social screen to show once the logged-in user is loaded, checking in a fixed order:
 * one-time onboarding, spoken-language selection, a profile picture prompt, then the social tabs.
 * Only the first match is shown. The seen-onboarding and skipped-picture flags live in session
 * preferences.
 */
package com.pelbeza.android.presentation.help_others;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public final class SocialOnboardingObserver extends BaseObservableObserver<User> {
    private final SocialView view;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public SocialOnboardingObserver(SocialView view, SessionPreferencesDataSource sessionPreferencesDataSource) {
        this.view = view;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    @Override
    public void onNext(User user) {
        if (shouldShowOnboarding()) {
            openOnboarding();
        } else if (needsLanguageSelection(user)) {
            this.view.showLanguageSelector(user.getSpokenUserLanguages());
        } else if (needsProfilePicture(user)) {
            this.view.showProfilePictureChooser();
        } else {
            this.view.openSocialTabs();
        }
    }

    /**
     * The seen flag is set right after onboarding opens, so the next user load moves on to the
     * later checks.
     */
    private final void openOnboarding() {
        this.view.openSocialOnboarding();
        this.sessionPreferencesDataSource.setHasSeenSocialOnboarding();
    }

    @Override
    public void onComplete() {
        this.view.hideLoading();
    }

    private final boolean needsLanguageSelection(User user) {
        // True when no language was chosen or the list is empty; for example, chosen=true with an
        // empty list still asks.
        return !user.getSpokenLanguageChosen() || user.getSpokenUserLanguages().isEmpty();
    }

    private final boolean needsProfilePicture(User user) {
        return !user.hasValidAvatar() && !this.sessionPreferencesDataSource.hasSkippedSocialProfilePic();
    }

    private final boolean shouldShowOnboarding() {
        return !this.sessionPreferencesDataSource.hasSeenSocialOnboarding();
    }
}
