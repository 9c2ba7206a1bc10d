/*
 * Declares what the first page screen must do: show loading and offline states, react to a user
 * loading with the same or a different learning language, handle language uploads and switch
 * errors, and show subscription alerts, payment and price screens. It also reports whether the
 * network is available.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.OfflineChecker;

public interface FirstPageView {
    void showLoading();

    void hideLoading();

    void showOfflinePrompt();

    void onUserLoadedWithSameLanguage();

    void onUserUpdateError();

    void onDifferentUserLoadedWithLanguage(Language language);

    void redirectToOnboardingScreen();

    void onUserLoadedWithDifferentLanguage(Language lastLearningLanguage, Language newLearningLanguage, OfflineChecker offlineChecker);

    void onUserLanguageUploaded();

    void saveSplitAppUserLanguage(Language language);

    void setUser(String name);

    boolean isNetworkAvailable();

    void createGracePeriodSnackbar(String userName, String subscriptionId);

    void showAccountHoldDialog(String userName, String subscriptionId);

    void showPaymentScreen();

    void updateNotificationsBadge();

    void showOfflineErrorCantSwitchLanguage();

    void showPricesScreen();
}
