/*
 * Reacts to the loaded user by showing at most one premium prompt, using flags kept in session
 * preferences.
 */
package com.pelbeza.android.presentation;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class CrownActionBarUserObserver extends BaseObservableObserver<User> {
    private final CrownActionBarActivityView view;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public CrownActionBarUserObserver(CrownActionBarActivityView view, SessionPreferencesDataSource sessionPreferencesDataSource) {
        this.view = view;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    @Override
    public void onNext(User user) {
        final boolean isPremiumUser = user.isPremium();
        handlePremiumStatus(isPremiumUser);
    }

    /**
     * Deeplink starts and premium users get no prompt, and the preferences are left unchanged.
     * Otherwise the day-2 discount flag takes priority, and the interstitial path runs only when
     * that flag is false.
     */
    private void handlePremiumStatus(boolean isPremiumUser) {
        if (view.isStartedFromDeeplink() || isPremiumUser) {
            return;
        }

        if (shouldShowDay2Discount()) {
            view.showDay2Dialog();
            // Clearing the flag makes the day-2 dialog a one-time prompt, so later loads fall
            // through to the interstitial branch.
            sessionPreferencesDataSource.set50DiscountD2ShouldBeDisplayed(false);
            sessionPreferencesDataSource.resetPremiumInterstitialTimestampYesterday();

        } else {
            if (sessionPreferencesDataSource.isInPremiumInterstitialFlow()){
                view.showPremiumInterstitialView();
            }
            // The timestamp is stored even when isInPremiumInterstitialFlow returned false and
            // nothing was shown.
            sessionPreferencesDataSource.setPremiumInterstitialTimestamp();
        }
    }

    private boolean shouldShowDay2Discount() {
        return sessionPreferencesDataSource.get50DiscountD2ShouldBeDisplayed();
    }
}
