package unnamed;

import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.live.LiveBannerType;
import com.pelbeza.android.common.referral.ReferralBannerType;
import com.pelbeza.android.common.referral.ReferralTriggerType;
import com.pelbeza.android.common.studyplan.PlacementTestDiscountResult;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.common.studyplan.StudyPlanMotivation;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain_model.premium.Tier;

import java.util.List;
import java.util.Set;

/**
 * Declares the session and user preference store: session token and user id, feature flags,
 * per-session banner and prompt state, daily goal and review progress, study plan, league,
 * download and referral data. Most values come as a getter with a matching setter or save method.
 * A few are exposed as ReactiveStream observables for callers that follow changes. Methods that
 * take a Language keep those values separately for each language. The interface fixes neither the
 * storage nor any call order; implementations decide both.
 */
public interface SessionPreferencesDataSource {

    /**
     * Interface fields are implicitly public static final. This one is a boxed Long, so comparing
     * it with the primitive long from getCountdownExpireForUnlockLesson unboxes it, while ==
     * between two Long objects would compare references.
     */
    Long COUNTDOWN_UNLOCK_LESSON_DEFAULT_VALUE = -1L;

    /**
     * No nullability annotation is declared, so callers cannot assume a token is present;
     * setSessionToken is the writer.
     */
    String getSessionToken();

    void setSessionToken(String sessionToken);

    String getLoggedUserId();

    void setLoggedUserId(String loggedUserId);

    /**
     * Takes the id to test instead of returning the stored one, so the comparison rule lives in
     * the implementation rather than in each caller.
     */
    boolean isLoggedUserId(String userId);

    RefererUser getRefererUser();

    void saveRefererUser(RefererUser referer);

    void setCustomStagingEnabled(boolean enabled);

    boolean isCustomStagingEnabled();

    void setSelectedBranch(String branch);

    String getSelectedBranch();

    /**
     * The writers for this flag and the flashcard flag take no argument, so through these methods
     * a flag can only be marked, never switched back.
     */
    boolean hasSkippedSocialProfilePic();

    boolean userHasSwippedFlashcardBefore();

    void saveUserJustSwippedFlashcard();

    void saveHasSkippedSocialProfilePic();

    CachedDailyGoal getCachedDailyGoal();

    /**
     * setCachedDailyGoal is overloaded for CachedDailyGoal and DailyGoalProgress; the overload
     * called is chosen from the argument's static type at compile time.
     */
    void setCachedDailyGoal(CachedDailyGoal cachedDailyGoal);

    void setCachedDailyGoal(DailyGoalProgress dailyGoalProgress);

    void setDontHaveADailyGoal(boolean noDailyGoal);

    /**
     * Returns a boxed Boolean, which may be null; unboxing it into a boolean, as an if condition
     * does, throws NullPointerException on null. The same holds for every Boolean getter in this
     * interface.
     */
    Boolean hasCachedDailyGoal();

    Boolean getVocabReviewCompletedToday();

    void setVocabReviewCompletedToday(boolean vocabReviewCompletedToday);

    Boolean getGrammerReviewCompletedToday();

    void setGrammerReviewCompletedToday(boolean grammarReviewCompletedToday);

    /**
     * The read side returns Boolean while setGrammarReviewFlagEnabled takes a primitive boolean,
     * so only a read can yield null.
     */
    Boolean grammarReviewFlagEnabled();

    void setGrammarReviewFlagEnabled(boolean isEnabled);

    /**
     * loadGrammarId pairs by name with saveGrammarReviewId, and getGrammarReviewComponentId with
     * saveGrammarReviewComponentId; these are distinct pairs, so keep readers and writers matched.
     */
    String loadGrammarId();

    void saveGrammarReviewId(String grammarReviewId);

    String getVocabReviewComponentId();

    void saveVocabReviewComponentId(String vocabReviewId);

    String getGrammarReviewComponentId();

    void saveGrammarReviewComponentId(String grammarReviewId);

    /**
     * Each referral banner call is keyed by a ReferralBannerType, so every type has its own shown
     * and closed values; the getters return an int, not a boolean.
     */
    void putBannerShownInThisSession(ReferralBannerType referralBannerType);

    int getSessionBannerWasShown(ReferralBannerType referralBannerType);

    void putSessionBannerClosed(ReferralBannerType referralBannerType);

    int getSessionBannerWasClosed(ReferralBannerType referralBannerType);

    /**
     * Same shape as the referral banner methods, keyed by LiveBannerType instead.
     */
    void putLiveBannerShownInThisSession(LiveBannerType liveBannerType);

    int getLiveSessionBannerWasShown(LiveBannerType liveBannerType);

    void putLiveSessionBannerClosed(LiveBannerType liveBannerType);

    int getLiveSessionBannerWasClosed(LiveBannerType liveBannerType);

    /**
     * Exposes this flag as a ReactiveStream so observers see updates; the two setters after it
     * take no value, so each can set only one fixed state.
     */
    ReactiveStream<Boolean> observeHasToSeeCartAbandonment();

    void setCartAbandonmentAsSeen();

    void setShowCartAbandonment();

    boolean isFirstSessionToday();

    long getDayOfFirstSession();

    void saveDayOfFirstSession();

    /**
     * Pairs with saveSessionCount, which takes the new count, so any increment is done by the
     * caller.
     */
    int loadSessionCount();

    void populateUserFlagsForDebug();

    void clearUserFlagsForDebug();

    String loadReferrerAdvocateToken();

    boolean hasTriggeredCartAbandonment();

    void setHasTriggeredCartAbandonment();

    /**
     * Both this setter and getAllLevelAObjectiveIds use a raw Set, so element types are not
     * checked at compile time and reads need a cast.
     */
    void setAllLevelA1ObjectiveIds(Set objectiveIds);

    Set getAllLevelAObjectiveIds();

    void setUserEnrolledInPelbezaLive(boolean enrolled);

    boolean isUserEnrolledInPelbezaLive();

    void setUserPremiumTier(Tier tier);

    boolean isLoggedUserAdministrator();

    void setLoggedUserIsAdministrator(boolean isAdministrator);

    boolean isLoggedUserCsAgent();

    void setLoggedUserIsCsAgent(boolean isCsAgent);

    void saveIsInPlacementTest(boolean isInPlacementTest);

    boolean wasInsidePlacementTest();

    boolean getIsUserB2BLeagueMember();

    void setIsUserB2BLeagueMember(boolean b2bLeague);

    void setUserB2B(boolean isB2B);

    boolean isUserB2B();

    boolean isUserMno();

    void setUserMno(boolean isMnoUser);

    boolean isUserStandardPremium();

    boolean isUserPremiumPlus();

    boolean isUserInOnboardingFlow();

    void setUserHasPassedOnboarding();

    void setInterfaceLanguage(Language language);

    void saveLatestStudyPlanMotivation(StudyPlanMotivation motivation);

    void saveLatestStudyPlanLevel(StudyPlanLevel studyPlanLevel);

    StudyPlanLevel getLatestStudyPlanGoal();

    StudyPlanMotivation getLatestStudyPlanMotivation();

    /**
     * Stores a count supplied by the caller; unlike the next-unit interactions below, no increment
     * method exists for it.
     */
    void saveUnlockedGrammarTopicsCount(int retrievedNumberOfUnlockedGrammarTopics);

    int getUnlockedGrammarTopicsCount();

    void increaseNextUnitButtonInteractions();

    int getNextUnitButtonInteractions();

    boolean getHasOpenedFirstActivityAfterRegistration();

    void setOpenedFirstActivityAfterRegistration(boolean firstActivityOpenedAfterRegistration);

    Environment2 getSelectedEnvironment();

    void setSelectedEnvironment(Environment2 environment);

    boolean isInPremiumInterstitialFlow();

    void setReferralTriggerType(ReferralTriggerType referralTriggerType);

    ReferralTriggerType getReferralTriggeredType();

    void setReferralTriggered(boolean isTriggered);

    boolean wasReferralTriggered();

    /**
     * Takes and returns a primitive long, while COUNTDOWN_UNLOCK_LESSON_DEFAULT_VALUE above is a
     * boxed Long of -1.
     */
    void setCountdownExpireForUnlockLesson(long countdownExpire);

    long getCountdownExpireForUnlockLesson();

    void setPremiumInterstitialTimestamp();

    void resetPremiumInterstitialTimestampYesterday();

    void set50DiscountD2ShouldBeDisplayed(boolean shouldBeDisplayed);

    ReactiveStream<Boolean> observe50DiscountD2ShouldBeDisplayed();

    void saveLeagueEndDate(DateTimeValue endDate);

    boolean hasLeagueEndedForThisWeek();

    void setUserHasNotSeenLeagueStateForCurrentWeek(boolean hasNotSeen);

    boolean userHasNotSeenEndOfLeagueState();

    Boolean hasUnresolvedNotifications();

    void setHasUnresolvedNotifications(boolean unresolvedStateSeenInPreviousSessions);

    /**
     * The active study plan id and its language are saved by separate calls, so a caller changing
     * the active plan has to make both to keep them consistent.
     */
    int getActiveStudyPlanId();

    Language getSavedActiveStudyPlanLanguage();

    void saveActiveStudyPlanId(int studyPlanId);

    void saveActiveStudyPlanLanguage(Language studyPlanLanguage);

    /**
     * Deleted entities are grouped by Language: each add files one string under a language,
     * getDeletedEntities returns one language's set, and clearDeletedEntities works on one
     * language.
     */
    void addDeletedEntity(String deletedEntity, Language deletedEntityFromLanguage);

    Set<String> getDeletedEntities(Language forLanguage);

    void clearDeletedEntities(Language spentXPInLanguage);

    /**
     * Takes the language along with the flag, so the synced state is kept separately for each
     * language.
     */
    void saveHasSyncedProgressOnceForLanguage(Language alreadySyncedProgressForLanguage, boolean hasSyncedProgress);

    void saveShowNotReadyContent(boolean showNotReadyLanguage);

    void setLeaguesAvailable(boolean areLeaguesAvailable);

    Boolean getLeaguesAvailable();

    boolean userHaveUnlockedLeaguesBefore();

    ActiveLeague getUserLeague();

    void setUserLeague(ActiveLeague userLeague);

    boolean hasStartedSmartReviewActivityThisSession();

    void saveSmartReviewActivityStartedThisSession(boolean startedSmartReviewActivityThisSession);

    boolean hasIgnoredSmartReviewPromptThisSession();

    void saveSmartReviewPromptIgnoredThisSession(boolean ignoredSmartReviewPrompt);

    void setHasSeenTooltipDoublePlayedMedia();

    boolean hasSeenTooltipAfterDoublePlayedMedia();

    void saveVocabActivityVisited();

    void saveGrammarActivityVisited();

    boolean hasVisitedGrammarActivity();

    boolean hasVisitedVocabActivity();

    String getFilteredLanguagesSelection();

    /**
     * Unlike the other save methods this one returns a String, and getFilteredLanguagesSelection
     * returns a String rather than a List, so the language list is held in string form.
     */
    String saveFilteredLanguagesSelection(List<Language> languagesSelection);

    String getFilteredExercisesTypeSelection();

    /**
     * Saves a List of ConversationType, but getFilteredExercisesTypeSelection returns a String,
     * the same string-form storage as the language filter.
     */
    void saveFilteredExercisesTypeSelection(List<ConversationType> conversationType);

    /**
     * Asked per lesson id, while clearDownloadedLesson below takes no argument.
     */
    boolean shouldRedownloadLessonsFor(String lessonId);

    void clearDownloadedLesson();

    void setHasUserSeenLeagueToolTip(boolean seenLeagueToolTip);

    Boolean getHasUserSeenLeagueToolTip();

    Configuration2 getConfiguration();

    void setConfiguration(Configuration2 configuration);

    void setShowHamburgerNotificationBadge(boolean showHamburgerNotificationBadge);

    int getUserUnseenNotificationCounter();

    void setUserUnseenNotificationCounter(int newUserUnseenNotificationCounter);

    boolean shouldShowNotificationBadge();

    void setLastTimeUserVisitedNotificationTab();

    long getLastTimeUserVisitedNotificationTab();

    void setLastTimeUserVisitedFriendsRequestsPage();

    long getLastTimeUserVisitedFriendsRequestsPage();

    void setUserHasSubscription(boolean userHasSubscription);

    boolean getUserHasSubscription();

    void setHasNewPendingFriendRequests(boolean hasNewPendingFriendRequests);

    boolean hasNewPendingFriendRequests();

    void setHasSeenOfflineIntroduction(boolean hasSeenOfflineIntroduction);

    boolean hasSeenOfflineIntroduction();

    void saveUserLevelSelected(String userLevel);

    String getUserLevelSelected();

    void saveReferralUserToken(String referralToken);

    boolean hasClickedOnProfileTabButton();

    void setHasClickedOnProfileTabButton();

    void setHasSeenFreeTrialPaywall(boolean hasSeenFreeTrialPaywall);

    boolean hasSeenFreeTrialPaywall();

    String getDeviceAdjustIdentifier();

    void saveDeviceAdjustIdentifier(String googleAdvertisementId);

    String getDeviceGpsAdid();

    void saveDeviceGpsAdid(String googleAdId);

    /**
     * Logged in and logged out are two separate queries; getLoggedInState offers a Boolean stream
     * for observers.
     */
    boolean isUserLoggedIn();

    boolean isUserLoggedOut();

    ReactiveStream<Boolean> getLoggedInState();

    void markHasSeenDailyGoalReachedForCorrectionsToday();

    boolean hasDailyGoalReachedForCorrectionsToday();

    void markHasSeenDailyGoalScreenToday();

    boolean hasSeenDailyGoalRewardScreenToday();

    void incrementCorrectionsSentToday();

    void clearCorrectionsSentToday();

    int getCorrectionsSentToday();

    boolean hasDailyGoal();

    void setCourseConfig(CourseConfig course);

    CourseConfig getCourseConfig();

    boolean hasSeenSlowDownAudioToolTip();

    void setHasSeenSlowDownAudioToolTip();

    boolean hasSeenGrammarTooltip();

    void saveHasSeenGrammarTooltip();

    boolean canShowVolumeWarning();

    void setCanShowVolumeWarning(boolean canShowVolumeWarning);

    /**
     * shouldUpdatePromotions is overloaded: the no-argument form reads and the boolean form
     * writes, so only the argument list tells them apart.
     */
    boolean shouldUpdatePromotions();

    void shouldUpdatePromotions(boolean shouldUpdatePromotions);

    void saveHasSeenSmartReviewPromptThisSession(boolean hasSeenSmartReviewPromptThisSession);

    boolean hasSeenSmartReviewPromptThisSession();

    boolean agreementDialogShown();

    void setAgreementDialogShown(boolean agreementDialogShown);

    void saveLastAccessedActivity(String lastAccessActivity);

    String getLastAccessedActivity();

    void saveFirstLessonPositionToOpenFromOnboarding(int lessonPosition);

    void clearAllUserData();

    boolean checkIfUserHasSeenFirstLesson();

    int getLastVisitedVocabPage();

    void setLastVisitedVocabPage(int lastVisitedPage);

    void saveUserName(String userName);

    String getUserName();

    void setCurrentCourseId(String courseId);

    String getCurrentCourseId();

    void setUnfinishedUnlockedLessonId(String lessonId);

    String unfinishedUnlockedLessonId();

    void setUserHasSeenFirstLesson();

    boolean isShowPhonetics();

    void setShowPhonetics(boolean isShowPhonetics);

    boolean isDarkMode();

    void setDarkMode(boolean darkMode);

    void setUserHasCompletedOneUnit();

    boolean hasCompletedOneUnit();

    /**
     * Takes a version string, while the per-lesson methods below key downloads by lesson id and
     * Language, so one lesson id can be downloaded for one language and not for another.
     */
    void setLessonsAsDownloadedForThisVersion(String currentDownloadVersion);

    void setLessonAsDownloaded(String lessonId, Language language);

    Set<String> getDownloadedLessons(Language language);

    boolean isLessonDownloaded(String lessonId, Language language);

    void saveImpersonatedModeTimeStamp();

    void resetImpersonationModeOnTimeStamp();

    long getImpersonationModeOnTimeStamp();

    PointAwards getPointAwards();

    void setPointAwards(PointAwards pointAwards);

    void saveHasSeenBestCorrectionTooltip();

    boolean hasSeenBestCorrectionTooltip();

    void savePlacementTestResult(String placementTestResult);

    void saveHasSeenWritingExerciseRewardScreen();

    boolean hasSeenWritingExerciseRewardScreen();

    boolean finishedPlacementTest();

    void saveFinishedPlacementTest();

    PlacementTestDiscountResult getPlacementTestResult();

    int getPlacementTestTakenTimes();

    void incrementPlacementTestTaken();

    /**
     * Takes a boxed Long, so null can be passed in; hasActiveCalendarReminder reports only a
     * boolean.
     */
    void setCalendarReminderId(Long id);

    boolean hasActiveCalendarReminder();

    boolean isFromHomeScreen();

    void setIsFromHomeScreen(boolean value);

    /**
     * Checking hasDeepLinkData first spares callers from relying on what getDeepLinkData returns
     * when nothing is stored.
     */
    String getDeepLinkData();

    boolean hasDeepLinkData();

    void setDeepLinkData(String deeplinkData);

    void clearDeepLinkData();

    void saveSessionCount(int sessionCount);

    void saveReferralPersonalShortLink(String shortOnelinkWebReferredUserLink);

    String loadUserReferralShortLink();

    void saveReferralWebPersonalLink(String nonShortUrl);

    String loadUserReferralWebLink();

    void clearConversationShareUrl();

    void saveLastConversationShareToken(String shareToken);

    void saveLastConversationShareUrl(String shareUrl);

    void saveReferrerAdvocateToken(String referrerAdvocateToken);

    boolean hasSeenFriendOnboarding();

    void setFriendOnboardingShown();

    boolean hasSeenSocialOnboarding();

    void setHasSeenSocialOnboarding();

    boolean shouldShowNotReadyContent();

    void setLastLearningLanguage(Language lastLearningLanguage);

    Language getLastLearningLanguage();

    Language getUserChosenInterfaceLanguage();

    void saveHasCompletedInteractiveOrVocabActivity();

    boolean hasCompletedInteractiveOrVocabActivity();

    boolean hasTriggered2DaysStreak();

    void setHasTriggered2DaysStreak();

    /**
     * This count has a clear, a getter and an increment but no setter, so it moves up by one at a
     * time or goes back to its cleared value.
     */
    void clearLessonsCompletedThisSession();

    int getLessonsCompletedThisSession();

    void incrementLessonsCompletedThisSession();

    boolean hasSeenVocabStrengthToolTip();

    void saveVocabStrengthToolTipShown();
}
