/*
 * Callbacks through which screen logic drives a view: showing or hiding loading, reacting when the
 * loaded user or language differs, reporting offline and update errors, navigating to onboarding,
 * pricing and payment screens, and showing subscription-related snackbars and a dialog.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public interface LanguageSwitchView {

    void setAnalyticsUserId(String userId);

    void hideLoading();

    void showLoading();

    void initFirstPage();

    /**
     * Receives both the old and the new language with the user's id and avatar, plus an
     * OfflineChecker for the view to consult.
     */
    void onUserLoadedWithDifferentLanguage(Language oldLanguage, Language newLanguage, String userId, String userAvatar, OfflineChecker offlineChecker);

    void onDifferentUserLoadedWithLanguage(Language newLanguage, String userId);

    void showOfflineErrorCantSwitchLanguage();

    void updateNotificationsBadge();

    void redirectToOnboardingScreen();

    void openFirstActivityAfterRegistration(DeepLinkAction action);

    void showPricesScreen();

    void onUserUpdateError();

    void generateShareAppLink(String userId);

    void onUserLanguageUploaded();

    void showPaymentScreen();

    void createGracePeriodSnackbar(String suspensionMessage, String basePaywallPlan);

    void showPauseSubscrptionSnackbar(String pausePaywall);

    void showAccountHoldDialog(String newSessionToken, String userLanguages);
}
