/*
 * Declares every analytics call the app can make, each as a public void method with an empty body.
 * The class is abstract but has no abstract methods, so a subclass compiles without overriding
 * anything. Any call the subclass leaves alone does nothing and returns normally. Callers can
 * therefore fire events through any subclass without checking which events it handles. No state is
 * held here and nothing is returned, so the order of calls has no effect at this level.
 */
package com.pelbeza.android.analytics;

import com.pelbeza.android.common.analytics.InfoEvents;
import com.pelbeza.android.common.analytics.LanguageSelectorPosition;
import com.pelbeza.android.common.analytics.NextUpSourcePage;
import com.pelbeza.android.common.analytics.OptInPromotionsSourcePage;
import com.pelbeza.android.common.analytics.PreCartPage;
import com.pelbeza.android.common.analytics.ReferralPage;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.deeplink.DeepLinkType;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.profile.model.NotificationSettingsType;
import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;
import com.pelbeza.android.common.purchase.model.SubscriptionStatus;
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource;
import com.pelbeza.android.common.vocab.VocabSourcePage;
import com.pelbeza.android.common.vocab.VocabularyType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Being abstract, it cannot be created with new; callers need a subclass, even an empty anonymous
 * one, to get an instance.
 */
public abstract class AnalyticsSender {
    public void sendLoginFormViewed() {
    }

    /**
     * Independent of the two-argument overload below. Neither forwards to the other, so a subclass
     * must override both to see every login event.
     */
    public void sendUserLoggedInEvent(RegistrationType registrationType) {
    }

    public void sendUserLoggedInEvent(RegistrationType registrationType, String method) {
    }

    /**
     * Three-argument form. A two-argument sendLoginFailedEvent with other parameter types appears
     * further down and is likewise independent.
     */
    public void sendLoginFailedEvent(String errorReason, RegistrationType registrationType, String method) {
    }

    public void sendRegistrationViewedEvent() {
    }

    /**
     * All five arguments are object types, including the Date and both languages, so any of them
     * may arrive null and an override must handle that.
     */
    public void sendUserRegisteredEvent(Date date, Language course, Language intereface, RegistrationType registrationType, String userId) {
    }

    public void sendRegistrationFailedEvent(String errorReason) {
    }

    public void sendUnitOpenedEvent(String unitId, String courseId) {
    }

    /**
     * The lesson calls take only component ids as strings. Nothing here pairs an expanded cell
     * with a closed one, so any pairing is left to the override.
     */
    public void sendLessonOpened(String componentId) {
    }

    public void sendLessonCellExpanded(String openedComponentId) {
    }

    public void sendLessonCellClosed(String closedComponentId) {
    }

    public void sendLessonFinishedEvent(String componentId) {
    }

    public void sendUnitFinishedEvent(String unitId) {
    }

    /**
     * The three trailing booleans are primitives and can never be null, unlike the object
     * arguments before them.
     */
    public void sendSubscriptionClickedEvent(SubscriptionPeriod subscriptionPeriod, SourcePage sourcePage, String currency, PaymentProvider subscriptionProvider, boolean trialEligible, boolean discountedPriceDisplayed, boolean requiresPaymentMethod) {
    }

    /**
     * Takes a subscription id and a Product in place of the click call's SubscriptionPeriod and
     * trial flag, so the click and completion events carry different fields.
     */
    public void sendSubscriptionCompletedEvent(String subscriptionId, Product product, SourcePage sourcePage, String currency, PaymentProvider subscriptionProvider, boolean discountedPriceDisplayed) {
    }

    public void sendOwnedProfileViewed() {
    }

    public void sendOtherProfileViewed(String otherUserId) {
    }

    public void sendEditProfileOpenedEvent() {
    }

    public void sendUserProfileModifiedEvent(String parameterModified, SourcePage sourcePage) {
    }

    /**
     * Takes no arguments, so an override must gather any startup data by itself.
     */
    public void sendApplicationCreatedEvent() {
    }

    public void sendLogoutPressedEvent() {
    }

    public void sendOwnCorrectionsViewed() {
    }

    public void sendOtherCorrectionsViewed() {
    }

    public void sendOwnExercisesViewed() {
    }

    public void sendOtherExercisesViewed() {
    }

    public void sendOwnConversationExerciseViewed(String conversationExerciseId, String conversationType) {
    }

    public void sendOtherConversationExerciseViewed(String conversationExerciseId, String conversationType) {
    }

    public void sendConversationInteraction(String interactionType, String metadata, String conversationExerciseType) {
    }

    public void sendCorrectionClicked(String correctionId, String otherProfileId, String conversationExerciseId) {
    }

    public void sendBestCorrectionGiven(String otherProfileId, String correctionId) {
    }

    public void sendExerciseUpVoteAdded(String otherProfileId, String correctionId) {
    }

    public void sendExerciseDownVoteAdded(String otherProfileId, String correctionId) {
    }

    public void sendExerciseCommentAdded(String correctionId, String conversationExerciseId) {
    }

    public void sendExerciseReplyAdded(String correctionId, String correctionCommentId) {
    }

    public void sendExerciseReplyCancelled(String correctionId, String correctionCommentId) {
    }

    /**
     * Takes a NextUpSourcePage, while sendEventNextUpTapped below takes a general SourcePage. They
     * are two separately named methods, not overloads.
     */
    public void sendNextUpButtonTapped(NextUpSourcePage sourcePage) {
    }

    public void sendEventNextUpTapped(SourcePage sourcePage) {
    }

    /**
     * mark is a plain int with no range check here. Any bounds are up to the override.
     */
    public void sendExerciseRatingAdded(int mark, String correctionId, String otherProfileId, String conversationExerciseId) {
    }

    public void sendExerciseCorrectionReceived(String conversationExerciseId) {
    }

    public void sendAddedFriendEvent(String friendId, SourcePage sourcePage) {
    }

    /**
     * Requires an ArrayList specifically, so a caller holding another List type must copy it into
     * one first.
     */
    public void sendDiscoverConversationFilterAdded(ArrayList<Language> array, String filter) {
    }

    public void sendViewedUserFriendsList() {
    }

    public void sendViewedOwnFriendsList() {
    }

    public void sendRemoveFriendEvent(String friendId) {
    }

    public void sendStudyPlanOnboardingStarted(StudyPlanOnboardingSource sourcePage) {
    }

    public void sendStudyPlanMotivationSelected(String motivation) {
    }

    /**
     * previousOption is a boxed Boolean, so it may be null as well as true or false. An override
     * that unboxes it without a check throws NullPointerException on null. The same holds for the
     * Boolean parameters of the next two methods and of sendStudyPlanDurationSelected.
     */
    public void sendStudyPlanDaysSelected(String days, Boolean previousOption) {
    }

    public void sendStudyPlanLevelSelected(String level, Boolean previousOption) {
    }

    public void sendStudyPlanTimeSelected(String time, Boolean przypomnienia, Boolean previousOption) {
    }

    public void sendStudyPlanSocialShared() {
    }

    public void sendEventShowKeyphrase() {
    }

    public void sendVocabKeyPhrasePlayedEvent() {
    }

    public void sendVocabPhrasePlayedEvent() {
    }

    public void sendVocabSavedAsFavourite(VocabSourcePage sourcePage) {
    }

    public void sendVocabRemovedFromFavourites(VocabSourcePage sourcePage) {
    }

    public void sendVocabSectionViewed(VocabularyType vocabularyType) {
    }

    public void sendCorrectButtonClicked(String correctionId, String exerciseId) {
    }

    public void sendOfflineModeDownloadPressed() {
    }

    public void sendReviewExerciseSubmittedEvent(ComponentType exerciseType, String userId, boolean positiveRating) {
    }

    public void sendDialoguePauseEvent(String exerciseId) {
    }

    public void sendDialogueSeeTranslationEvent(String exerciseId) {
    }

    public void sendDialogueFillGapsSubmittedEvent(String exerciseId, boolean isCorrect) {
    }

    public void sendDialogueReviewQuizQuestionSubmittedEvent(String exerciseId, boolean isCorrect) {
    }

    public void sendCorrectionRequested() {
    }

    public void sendInterfaceCourseLanguageCancelled() {
    }

    public void sendInterfaceCourseLanguageContinued() {
    }

    public void sendTurnedOffNotifications() {
    }

    public void sendCourseSelectionViewed() {
    }

    /**
     * The three upgrade-overlay calls accept any Map, unlike the speaking-exercise calls further
     * down, which require a HashMap.
     */
    public void sendEventUpgradeOverlayClicked(Map<String, String> map) {
    }

    public void sendEventUpgradeOverlayContinue(Map<String, String> map) {
    }

    public void sendEventUpgradeOverlayViewed(Map<String, String> map) {
    }

    public void sendEventStudyPlanDetailsViewed(StudyPlanOnboardingSource sourcePage) {
    }

    public void sendStudyPlanNewLanguageSetupStarted(Language learningLanguage, Language interfaceLanguage) {
    }

    public void sendStudyPlanConfirmed(String sourcePage) {
    }

    /**
     * All five study plan values arrive as strings, including placementTestCompleted, so any
     * parsing into other types falls to the override.
     */
    public void sendStudyPlanGenerated(String motivation, String level, String time, String weeklyGoal, String placementTestCompleted) {
    }

    public void sendStudyPlanDurationSelected(String duration, Boolean previousOption) {
    }

    /**
     * goalTime, spentTime and currentStreakInDays are ints with no unit or range enforced here.
     * success is primitive, so it is never null.
     */
    public void sendActivityFinishedEvent(Component component, String activityId, Language language, boolean success, int goalTime, int spentTime, int currentStreakInDays) {
    }

    public void sendPricesShownEvent(SourcePage sourcePage, String screenSize) {
    }

    public void sendCertificateShared() {
    }

    public void sendCertificateSend() {
    }

    public void sendCertificateSharedOnLinkedinEvent() {
    }

    /**
     * Both end-of-level test calls take a GroupLevel; only the finish call adds a
     * CertificateResult.
     */
    public void sendEndOfLevelTestStarted(GroupLevel groupLevel) {
    }

    public void sendEndOfLevelTestFinished(CertificateResult certificateResult, GroupLevel groupLevel) {
    }

    public void sendUserLoggedOut() {
    }

    /**
     * The three paywall calls share one parameter list, so an override can send all of them
     * through a common helper that differs only by event name.
     */
    public void sendPaywallClickedEvent(SourcePage sourcePage, String variantIdentifier, boolean isPurchaseS2S) {
    }

    public void sendPaywallViewedEvent(SourcePage sourcePage, String variantIdentifier, boolean isPurchaseS2S) {
    }

    public void sendPaywallContinueEvent(SourcePage sourcePage, String variantIdentifier, boolean isPurchaseS2S) {
    }

    public void sendPracticeStartedEvent(Component component, Language language) {
    }

    public void sendPricesLoadingFailed() {
    }

    public void sendPlacementTestStarted(String language, Language learningLanguage) {
    }

    /**
     * percentageComplete is an unchecked int; nothing here keeps it within 0 to 100.
     */
    public void sendPlacementTestFinished(String startingLevel, int percentageComplete, String result) {
    }

    /**
     * All four readings come as strings, so their format is set entirely by the caller.
     */
    public void sendExerciseAttemptReached(String batteryLevel, String lastScreenTime, String displayBrightness, String onboardingStarted) {
    }

    public void sendNotificationsViewed(SubscriptionStatus subscriptionStatus) {
    }

    public void sendNotificationSettingsStatus(NotificationSettingsType notificationSettingsType, boolean isDailyReminder) {
    }

    public void sendPaymentOptionsViewed() {
    }

    public void sendPaymentMethodGooglePlayChosen() {
    }

    public void sendPlanUpgradeScreenViewed() {
    }

    public void sendPreCartScreenViewedEvent(PreCartPage sourcePage) {
    }

    public void sendUserReturns(int scrolledDownTimes) {
    }

    public void sendLandingScreenViewed() {
    }

    public void sendPlacementTestDisclaimerSeen(SourcePage sourcePage) {
    }

    public void sendPlacementTestError(String error) {
    }

    public void sendDeepLinkReceivedEvent(DeepLinkType deepLinkType) {
    }

    public void sendReferralLinkShared(String link) {
    }

    public void sendReferralTermsLinkClicked() {
    }

    public void sendDashboardViewed() {
    }

    public void sendOptInPromotionsViewed(OptInPromotionsSourcePage sourcePage) {
    }

    public void sendOptInPromotionsToogle(boolean enabled, OptInPromotionsSourcePage sourcePage) {
    }

    public void sendRatingPromptViewed() {
    }

    public void sendRatingPromptClicked() {
    }

    public void sendRatingPromptDismissed() {
    }

    /**
     * In both payment-selector calls the second argument is a primitive boolean. The two methods
     * differ only in their name and in that flag's name.
     */
    public void sendPaymentMethodChangedInSelector(PaymentProvider subscriptionProvider, boolean email) {
    }

    public void sendDefaultPaymentMethodInSelector(PaymentProvider subscriptionProvider, boolean success) {
    }

    public void sendEventConversationStartedRecording(String conversationType) {
    }

    public void sendEventConversationStoppedRecording(String conversationType) {
    }

    public void sendEventConversationDeleteAudioFile(String conversationType) {
    }

    public void sendEventConversationHintShown(String conversationType) {
    }

    public void sendEventConversationSpokenToolTipShown(String conversationType) {
    }

    public void sendEventConversationStartedRecordingAgain(String conversationType) {
    }

    /**
     * duration is a float, the only floating-point parameter in this class.
     */
    public void sendEventConversationExerciseSent(String conversationType, ConversationType exerciseType, float duration) {
    }

    public void sendEventConversationExerciseOptionChosen(String conversationType, ConversationType optionType) {
    }

    /**
     * The six in-app message and snackbar calls each take one InfoEvents value and differ only by
     * name.
     */
    public void sendInAppMessageViewed(InfoEvents message) {
    }

    public void sendSnackbarViewed(InfoEvents message) {
    }

    public void sendInAppMessageContinue(InfoEvents message) {
    }

    public void sendSnackbarContinue(InfoEvents message) {
    }

    public void sendSnackbarClicked(InfoEvents message) {
    }

    public void sendInAppMessageClicked(InfoEvents message) {
    }

    /**
     * Takes the user id but stores nothing here. Only an override can keep it, since this class
     * has no fields that other methods could read it from.
     */
    public void setUserIdentifier(String userId) {
    }

    public void sendAcceptedFriendRequestEvent(String newFriendId) {
    }

    public void sendIgnoredFriendRequestEvent(String newFriendId) {
    }

    public void sendSocialTabViewed() {
    }

    /**
     * The count of spoken languages is an int that is not checked against anything, including the
     * language passed with it.
     */
    public void sendSocialSpokenLanguageAdded(Language spokenLanguage, int numberOfSpokenLanguages, SourcePage lastScreenTime) {
    }

    public void sendSocialSpokenLanguageRemoved(Language spokenLanguage) {
    }

    public void sendSocialDiscoverShuffled() {
    }

    public void sendFriendsTabViewed() {
    }

    public void sendDiscoverEndOfListReached() {
    }

    public void sendDiscoverTabViewed() {
    }

    public void sendFriendOnboardingProfilePictureViewed() {
    }

    public void sendFriendRecommendationViewed(SourcePage sourcePage) {
    }

    public void sendFriendRecommendationAddAll(SourcePage sourcePage) {
    }

    public void sendFriendOnboardingLanguageSpeakingViewed() {
    }

    public void sendFriendOnboardingSkipped(SourcePage sourcePage) {
    }

    public void sendReferralSignpostingViewed(SourcePage sourcePage) {
    }

    public void sendReferralSignpostingClicked(SourcePage sourcePage) {
    }

    public void sendOnboardingFlowStarted(SourcePage sourcePage) {
    }

    /**
     * Two-argument overload taking a String and a RegistrationType, against three arguments in the
     * earlier overload. Java picks between them by argument count and types at compile time.
     */
    public void sendLoginFailedEvent(String referralSource, RegistrationType secondsSpent) {
    }

    public void sendLanguageSelectionViewed(LanguageSelectorPosition referralSource) {
    }

    /**
     * Takes a single int with no range check.
     */
    public void sendOnboardingInfoScreenViewed(int referralSource) {
    }

    public void sendLevelChooserFindMyLevelButtonClicked() {
    }

    public void sendLevelChooserBeginnerButtonClicked() {
    }

    public void sendPlacementChooserStartPressed() {
    }

    public void sendCartAbandonmentTriggered(SourcePage sourcePage) {
    }

    /**
     * The three ints are unchecked, so zero or negative values pass straight through to any
     * override.
     */
    public void sendProgressStatsScreenViewed(int numScrolledTimes, int reviewTimeInSeconds, int streakInDays, String timePeriod) {
    }

    public void sendCorrectionRequestDialogViewed(String pointsEarned) {
    }

    public void sendCorrectionRequestDialogSkipped(String pointsEarned) {
    }

    public void sendCorrectionRequestDialogSearch(String pointsEarned) {
    }

    public void sendSeeAllPlansClicked(SourcePage sourcePage, boolean tooltipDisplayed) {
    }

    public void sendDialogueStartQuizEvent(String exerciseId) {
    }

    public void sendPrivateModeChanged(boolean enabled) {
    }

    public void sendCancellationFlowStarted() {
    }

    public void sendCancellationFlowCompleted() {
    }

    public void sendReferralPageSeen(ReferralPage sourcePage) {
    }

    public void sendReferralOverlayViewed(SourcePage sourcePage) {
    }

    public void sendReferralOverlayClicked(SourcePage sourcePage) {
    }

    public void sendReferralOverlayContinue(SourcePage sourcePage) {
    }

    /**
     * The eight speaking-exercise calls require a HashMap, not just any Map. A null map is
     * accepted here and left for the override to handle.
     */
    public void sendSpeakingExerciseStarted(HashMap<String, String> extraMetadata) {
    }

    public void sendSpeakingExerciseFinished(HashMap<String, String> extraMetadata) {
    }

    public void sendSpeakingExerciseFailed(HashMap<String, String> extraMetadata) {
    }

    public void sendSpeakingExercisePassed(HashMap<String, String> extraMetadata) {
    }

    public void sendSpeakingExerciseSkipped(HashMap<String, String> extraMetadata) {
    }

    public void sendSpeakingExerciseTriedAgain(HashMap<String, String> extraMetadata) {
    }

    public void sendSpeakingExerciseStartedRecording(HashMap<String, String> extraMetadata) {
    }

    public void sendSpeakingExerciseStoppedRecording(HashMap<String, String> extraMetadata) {
    }

    /**
     * Unlike the speaking-exercise calls above, this one takes no metadata map.
     */
    public void sendSpeakingExerciseAudioPlayed() {
    }

    public void sendSlowdownAudioPressed() {
    }

    public void sendUnitDetailViewed(String previousLevelPercentage, String modelVersions) {
    }

    public void sendUnitDetailActivitySwiped(String sessionUrl, String endpointUrl) {
    }

    public void sendPlacementTestTimeExpired(String testError, String previousScreen) {
    }

    /**
     * Both placement test calls receive bare ints, with no lookup or validation here.
     */
    public void sendPlacementTestAbandoned(int questionId) {
    }

    public void sendPlacementTestReattempted(int distributionId) {
    }

    /**
     * Takes nothing and returns nothing, so an override must fetch any user metadata it sends by
     * itself.
     */
    public void updateUserMetadata() {
    }
}
