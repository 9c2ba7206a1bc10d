/*
 * Declares the store for per-install and per-user session state: login identity and token, role
 * flags, onboarding and tooltip flags, counters, timestamps, discount windows, downloaded-lesson
 * bookkeeping and debug switches. Most entries come as a getter and a setter or as a save plus
 * has-query pair, and several setters take no value, leaving the implementation to record the
 * current time or true. Some entries are keyed by Language or by a name string, so one method
 * covers many stored values.
 */
package com.pelbeza.android.repository.profile.data_source;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.help_others.model.ConversationType;

import java.util.List;
import java.util.Set;

public interface SessionPreferencesDataSource {

    void closeSession();

    boolean canShowOfflinePrompt();

    void setCanShowOfflinePrompt(boolean canShow);

    /**
     * Unlike the no-argument save methods, the caller supplies this time, so callers and readers
     * must agree on its unit.
     */
    void setLastShownOfflinePromptTime(long time);

    /**
     * Paired with saveLastTimeUserOpenedApp below, which takes no argument, so the stored time is
     * chosen by the implementation.
     */
    long getLastTimeUserOpenedApp();

    void saveLastTimeUserOpenedApp();

    Language getUserChosenInterfaceLanguage();

    void setInterfaceLanguage(Language language);

    void setSelectedEnvironment(Environment environment);

    Environment getSelectedEnvironment();

    void saveIsInCartAbandonmentFlow();

    boolean isInCartAbandonmentFlow();

    void setSelectedBranch(String selectedBranch);

    String getSelectedBranch();

    boolean isNextUpButtonHidden();

    void setNextUpButtonAsHidden();

    void setFriendOnboardingShown();

    boolean canShowVolumeWarning();

    void setCanShowVolumeWarning(boolean canShowVolumeWarning);

    boolean hasSeenAbandonmentFlow();

    void setLastTimeUserVisitedNotificationTab();

    void setLastTimeUserVisitedFriendsRequestsPage();

    boolean hasNewPendingFriendRequests();

    void setHasNewPendingFriendRequests(boolean newPendingFriendRequests);

    long getLastTimeUserVisitedFriendsRequestsPage();

    long getLastTimeUserVisitedNotificationTab();

    void saveFirstDaySessionStartedTime(long firstDayStartTime);

    long getFirstDaySessionStartedTime();

    /**
     * Onboarding flags are keyed by name, so one pair of methods serves any number of onboardings;
     * a name never saved reads back whatever the implementation returns by default.
     */
    boolean hasSeenOnboarding(String onboardingName);

    void saveHasSeenOnboarding(String onboardingName, boolean value);

    boolean hasSeenSocialOnboarding();

    void setHasSeenSocialOnboarding();

    void setUserUnseenNotificationCounter(int notificationCounter);

    boolean shouldShowNotificationBadge();

    void incrementPlacementTestTaken();

    int getPlacementTestTakenTimes();

    void setLoggedUserIsCsAgent(boolean isCsAgent);

    /**
     * Reads the flag written by setLoggedUserIsReferralFriend; the getter and setter names differ
     * (Referred vs Referral).
     */
    boolean getLoggedUserIsReferredFriend();

    void setLoggedUserIsReferralFriend(boolean isReferralFriend);

    boolean isPreInstalled();

    void setIsPreInstalled(boolean isPreInstalled);

    boolean getLoggedUserIsReferredAdvocate();

    int getReferralProgrammeDialogSessionCount();

    void clearReferralProgrammeDialogSessionCount();

    void setReferralProgrammeDialogSeen();

    void setLoggedUserIsReferralAdvocate(boolean isReferredAdvocate);

    void setShowHamburgerNotificationBadge(boolean showHamburgerNotificationBadge);

    /**
     * Debug helper; populateUserFlagsForDebug is its counterpart for filling flags in.
     */
    void clearUserFlagsForDebug();

    boolean wasInsidePlacementTest();

    void saveIsInPlacementTest(boolean isInPlacementTest);

    boolean getLoggedUserIsPremium();

    void setLoggedUserIsPremium(boolean loggedUserIsPremium);

    void setLoggedUserId(String id);

    boolean getLoggedUserWasReferralAdvocate();

    void setLoggedUserWasReferralAdvocate(boolean isReferredAdvocate);

    void increaseSocialDiscoverSessionCount();

    int getSocialDiscoverSessionCount();

    int getSocialDiscoverReachEndOfListCount();

    void increaseSocialDiscoverReachEndOfListCount();

    void setSessionToken(String token);

    String getSessionToken();

    /**
     * Logged-out and logged-in are declared as two separate queries; their relation is set by the
     * implementation.
     */
    boolean isUserLoggedOut();

    boolean isUserLoggedIn();

    void setShowPhonetics(boolean showPhonetics);

    boolean isShowPhonetics();

    String getUserName();

    void saveUserName(String userName);

    void saveHasUsedShakeToRefresh();

    boolean hasUsedShakeToRefresh();

    void setHasSeenTooltipDoublePlayedMedia();

    boolean hasSeenTooltipAfterDoublePlayedMedia();

    boolean hasSeenShakeToRefreshHint();

    void saveHasSeenShakeToRefreshHint();

    void saveFilteredExercisesTypeSelection(List<ConversationType> type);

    /**
     * The selection is saved as a list but read back as a String, so the reader must parse
     * whatever text form the implementation writes.
     */
    String getFilteredExercisesTypeSelection();

    /**
     * Unlike the exercise-type save above, this one returns a String, which callers may use
     * without a separate read.
     */
    String saveFilteredLanguagesSelection(List<Language> languages);

    String getFilteredLanguagesSelection();

    /**
     * There is no increment method for the session count, so callers load it, change it and save
     * it back.
     */
    int loadSessionCount();

    void saveSessionCount(int sessionCount);

    void setLastLearningLanguage(Language language);

    Language getLastLearningLanguage();

    boolean hasSeenVocabStrengthToolTip();

    void saveVocabStrengthToolTipShown();

    void populateUserFlagsForDebug();

    void resetPremiumInterstitialTimestampYesterday();

    /**
     * D2 has its own shown flag plus start and end times, while D1 has only start and end times.
     */
    void set50DiscountD2ShouldBeDisplayed(boolean show50DiscountD2);

    void reset50DiscountD2Flags();

    long getPremiumInterstitialTimestamp();

    void setPremiumInterstitialTimestamp();

    boolean isInPremiumInterstitialFlow();

    void save50DiscountD2StartTime(long startTime);

    long get50DiscountD2StartTime();

    void save50DiscountD2EndTime(long endTime);

    long get50DiscountD2EndTime();

    void increaseCartLeftCounter();

    void increasePaywallLeftCounter();

    int getCartLeftTimes();

    void increasePricesLeftCounter();

    int getPaywallPricesLeftTimes();

    int getPaywallLeftTimes();

    void resetHasSeenCertificateExerciseOnboarding();

    void saveHasSeenCertificateExerciseOnboarding();

    boolean hasSeenCertificateExerciseOnboarding();

    boolean hasVisitedVocabActivity();

    void saveVocabActivityVisited();

    long get50DiscountD1EndTime();

    void save50DiscountD1EndTime(long endTime);

    long get50DiscountD1StartTime();

    void save50DiscountD1StartTime(long startTime);

    boolean get50DiscountD2ShouldBeDisplayed();

    boolean hasSeenWritingExerciseRewardScreen();

    void saveHasSeenWritingExerciseRewardScreen();

    void saveThirdDaySessionStartedTime(long timestamp);

    long getThirdDaySessionStartedTime();

    void saveSecondDaySessionStartedTime(long secondDayStartTime);

    long getSecondDaySessionStartedTime();

    /**
     * The save takes no timestamp; resetImpersonationModeOnTimeStamp is the counterpart that
     * resets what getImpersonationModeOnTimeStamp returns.
     */
    void saveImpersonatedModeTimeStamp();

    long getImpersonationModeOnTimeStamp();

    void resetImpersonationModeOnTimeStamp();

    String getDeviceGpsAdid();

    void saveDeviceGpsAdid(String googleAdId);

    boolean userHasSwippedFlashcardBefore();

    void saveUserJustSwippedFlashcard();

    boolean isCustomStagingEnabled();

    void setCustomStagingEnabled(boolean customStagingEnabled);

    String getLoggedUserId();

    boolean isLoggedUserId(String userId);

    void setLoggedUserIsAdministrator(boolean isAdministrator);

    boolean isLoggedUserAdministrator();

    boolean isLoggedUserCsAgent();

    boolean hasSeenBestCorrectionTooltip();

    void saveHasSeenBestCorrectionTooltip();

    boolean hasSeenGrammarTooltip();

    void saveHasSeenGrammarTooltip();

    /**
     * Sync state is kept per Language, so progress synced for one course says nothing about
     * another.
     */
    boolean hasSyncedProgressOnceForLanguage(Language language);

    void saveHasSyncedProgressOnceForLanguage(Language language, boolean hasSyncedProgress);

    boolean shouldShowNotReadyContent();

    void saveShowNotReadyContent(boolean showCounter);

    boolean hasSkippedSocialProfilePic();

    void saveHasSkippedSocialProfilePic();

    void clearAllUserData();

    /**
     * Returned as a Set per Language, so the same entry cannot appear twice in one result.
     */
    Set<String> getDownloadedLessons(Language language);

    boolean hasCompletedInteractiveOrVocabActivity();

    void setHasSeenOfflineIntroduction(boolean hasSeenOfflineIntroduction);

    boolean hasSeenOfflineIntroduction();

    void saveLastAccessedActivity(String id);

    String getLastAccessedActivity();

    void saveHasCompletedInteractiveOrVocabActivity();

    /**
     * Works with setLessonsAsDownloadedForThisVersion: both take the app version string, so the
     * decision is made per version.
     */
    boolean shouldRedownloadLessonsFor(String appVersion);

    void setLessonsAsDownloadedForThisVersion(String appVersion);

    /**
     * Called with an interface language, while isLessonDownloaded takes a plain Language named
     * lang; callers must pass the same language to find the lesson again.
     */
    void setLessonAsDownloaded(String lessonId, Language interfaceLanguage);

    void saveHasSeenInsterstitialInFirstActivity();

    boolean isLessonDownloaded(String lessonID, Language lang);

    boolean hasSeenSlowDownAudioToolTip();

    void setHasDoubleTapSlowDownAudioToolTip();

    void setHasSeenSlowDownAudioToolTip();

    boolean hasDoubleTapSlowDownAudioToolTip();

    /**
     * Declared apart from increaseFinishedActivity and getFinishedActivityCounter below; the two
     * counter pairs are not tied together by this interface.
     */
    void increaseD0finishedActivityOrLessonCounter();

    int getFinishedActivityOrLessonCounter();

    void saveVocabReviewComponentId(String componentId);

    boolean hasSeenInsterstitialInFirstActivity();

    String getVocabReviewComponentId();

    void clearDownloadedLesson();

    boolean hasCompletedOneUnit();

    void setUserHasCompletedOneUnit();

    /**
     * The last lesson is stored per Language, but the last unit below is a single value for all
     * languages.
     */
    void saveLastAccessedLessonId(Language language, String lessonId);

    String getLastAccessedLessonId(Language language);

    void saveLastAccessedUnitId(String unitId);

    String getLastAccessedUnitId();

    int getNextUpButtonInteractions();

    void increaseNextUpButtonInteractions();

    void increaseFinishedActivity();

    int getFinishedActivityCounter();

    boolean hasClickedOnProfileTabButton();

    void setHasClickedOnProfileTabButton();

    int getUserUnseenNotificationCounter();

    /**
     * "Today" is not defined by the interface; the day boundary is left to the implementation.
     */
    boolean hasSeenOfflineDialogPromptToday();

    String getKeyForDownloadedLesson(Language language);

    boolean hasSeenFriendOnboarding();

    /**
     * Counted separately from the last-shown time set by setLastShownOfflinePromptTime.
     */
    int getOfflinePromptShownTimes();

    void incrementOfflinePromptShownTimes();

    void saveDeviceAdjustIdentifier(String deviceAdjustIdentifier);

    String getDeviceAdjustIdentifier();

    boolean shouldUpdatePromotions();

    /**
     * Overloads the getter name with a boolean argument and returns void, so it acts as the
     * setter.
     */
    void shouldUpdatePromotions(boolean shouldUpdatePromotions);

    void saveActiveStudyPlanId(int studyPlanId);

    void saveActiveStudyPlanLanguage(Language studyPlanLanguage);

    /**
     * Returns a boxed Boolean, unlike the other flags; unboxing a null result into boolean throws
     * NullPointerException.
     */
    Boolean grammarReviewFlagEnabled();

    void setGrammarReviewFlagEnabled(boolean isEnabled);
}
