/*
 * Defines the full set of analytics events the app can report as one base class in which every
 * method has an empty body, so a call made against this class records nothing and throws nothing.
 * Callers report screens viewed, taps, purchases, lessons, onboarding and social steps by calling
 * the matching method with that event's fields. A subclass gives an event behaviour by overriding
 * its method, and any method it leaves alone stays a silent no-op. No state is held and no call
 * order is enforced. Events that exist in several overloads do not forward to one another, so each
 * overload has to be overridden on its own.
 */
package unnamed;

import com.pelbeza.android.common.analytics.DialogAction;
import com.pelbeza.android.common.analytics.InfoEvents;
import com.pelbeza.android.common.analytics.NextUpSourcePage;
import com.pelbeza.android.common.analytics.OptInPromotionsSourcePage;
import com.pelbeza.android.common.analytics.PreCartPage;
import com.pelbeza.android.common.analytics.ReferralSharingOption;
import com.pelbeza.android.common.analytics.RegistrationScreen;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.common.referral.ReferralTriggerType;
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource;
import com.pelbeza.android.common.vocab.GrammarActivityType;
import com.pelbeza.android.common.vocab.ReviewScreenType;
import com.pelbeza.android.common.vocab.SmartReviewType;
import com.pelbeza.android.common.vocab.VocabSourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain_model.premium.LearnerTier;
import com.pelbeza.android.domain_model.premium.PremiumWelcomeOrigin;
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType;
import com.pelbeza.libraries.core.DeepLinkType;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract but has no abstract method, so it cannot be created directly, yet a subclass
 * compiles without overriding anything. No parameter is checked here, so nulls, empty strings and
 * out-of-range numbers all pass through to whatever override runs.
 */
public abstract class AbstractAnalyticsTracker {

    /**
     * Part of the content-report sequence with contentReportOverlayViewed,
     * contentReportIssueSelected, contentReportIssueSubmitted and
     * contentReportSuccessReturnExerciseSelected. All five take the exercise id, but only the last
     * three also carry the issue string, so an override that correlates the steps has to join on
     * exerciseId.
     */
    public void contentReportSuccessViewed(String exerciseId) {
    }

    /**
     * Has the same (id, ConversationType) signature as conversationDeleteSelected, and the
     * correction and comment methods follow the same selected and deleted pattern. Nothing here
     * ties a deletion to an earlier selection.
     */
    public void conversationDeleted(String conversationId, ConversationType conversationType) {
    }

    public void correctionDeleted(String correctionId, ConversationType conversationType) {
    }

    public void giveBackScreenSkipped() {
    }

    public void giveBackScreenViewed(final String exerciseId, final String exerciseType) {
    }

    public void givebackContinueClicked(final String exerciseId, final String exerciseType){
    }

    public void failedToAddReminderToCalendar() {
    }

    public void exerciseMenuSelected(String exerciseId) {
    }

    public void exerciseReportIssueSelected(String exerciseId) {
    }

    public void seeTranslationSelected() {
    }

    public void itIsPerfectSelected() {
    }

    public void itIsPerfectUnselected() {
    }

    public void conversationDeleteSelected(String conversationId, ConversationType conversationType) {
    }

    public void correctionDeleteSelected(String correctionId, ConversationType conversationType) {
    }

    public void commentDeleteSelected(String commentId, ConversationType conversationType) {
    }

    public void commentDeleted(String commentId, ConversationType conversationType) {
    }

    public void exerciseTipsSelected() {
    }

    public void contentReportOverlayViewed(String exerciseId) {

    }

    public void contentReportIssueSelected(String exerciseId, String issue) {
    }

    public void contentReportIssueSubmitted(String exerciseId, String issue) {
    }

    public void contentReportSuccessReturnExerciseSelected(String exerciseId, String issue) {
    }

    public void sendOwnedProfileViewed() {
    }

    public void sendOtherProfileViewed(String userId, SourcePage sourcePage) {
    }

    /**
     * All five leaderboard values are plain Strings, so position arrives as text rather than a
     * number, and any formatting or parsing is left to the caller or the override.
     */
    public void sendLeaderboardViewed(String league, String position, String zone, String status, SourcePage sourcePage) {
    }

    public void sendLeaderboardTooltipViewed() {
    }

    public void giveBackCommunityClicked(final String exerciseId, final String exerciseType) {
    }

    public void weeklyChallengeNotificationTapped(){

    }

    public void sendReferralWelcomeViewed() {

    }
    
    /**
     * Shares PremiumWelcomeOrigin with sendWelcomeToPremiumClicked, which gives an override one
     * value to match a view with its later click.
     */
    public void sendWelcomeToPremiumViewed(PremiumWelcomeOrigin premiumWelcomeOrigin) {

    }

    public void sendWelcomeToPremiumClicked(PremiumWelcomeOrigin premiumWelcomeOrigin) {

    }

    public void sendDailyFreeLessonFreeLessonModalViewed() {

    }

    /**
     * The step is a bare int with no range check, so zero or negative values reach an override
     * unchanged.
     */
    public void sendCommunityOnboardingViewed(int step, SourcePage sourcePage) {
    }

    /**
     * Takes List<Language>, whereas sendSocialTabViewed takes a List<String> of languages; an
     * empty or null list passes through unchecked.
     */
    public void sendCommunityConversationFilterAdded(List<Language> languages, String filter) {
    }

    public void sendCommunityConversationFilterViewed(List<Language> languages, String filter) {
    }

    public void sendFriendOnboardingLanguageSpeakingViewed(SourcePage sourcePage) {
    }

    public void sendFriendOnboardingProfilePictureViewed() {
    }

    public void sendFriendOnboardingSkipped(SourcePage sourcePage) {
    }

    public void sendFriendRecommendationViewed(SourcePage sourcePage) {
    }

    public void sendFriendRecommendationAddAll(SourcePage sourcePage) {
    }

    public void sendSocialDiscoverShuffled() {
    }

    public void sendVocabPhrasePlayedEvent() {
    }
    
    public void sendConversationExerciseStarted(SourcePage sourcePage, String exerciseId) {
    }

    public void sendConversationInteraction(String exerciseId, String interactionType, String conversationType) {
    }

    public void sendVocabKeyPhrasePlayedEvent() {
    }

    public void sendVocabRemovedFromFavourites(VocabSourcePage vocabSourcePage, String entityId) {
    }

    public void sendVocabSavedAsFavourite(VocabSourcePage vocabSourcePage, String entityId) {
    }

    public void sendVocabSectionViewed(ReviewScreenType reviewScreenType) {
    }

    public void sendCaptchaStartedEvent(String sessionId, String source) {
    }

    public void sendCaptchaPassedEvent(String sessionId, String source) {
    }

    public void sendCaptchaNotPassedEvent(String sessionId, String source) {
    }

    /**
     * Four of the five parameters are Strings. The compiler cannot catch swapped arguments such as
     * correctionId and exerciseId, so callers must keep the declared order.
     */
    public void sendCorrectionClicked(final String exerciseId, final String correctionId, final String exerciseType, final SourcePage sourcePage, final String language){
    }


    public void sendDeepLinkReceivedEvent(final DeepLinkType deepLinkType) {
    }

    public void sendRemoveFriendEvent(String userId) {
    }

    public void sendIgnoredFriendRequestEvent(String userId) {
    }

    public void sendAcceptedFriendRequestEvent(String userId) {
    }

    public void sendUndoEntityDeletedFromSmartReview(String entityId) {
    }

    public void sendEntityDeletedFromSmartReview(String entityId) {
    }

    public void sendSmartReviewPromptShowedEvent(SourcePage sourcePage) {
    }

    public void sendSmartReviewSearchEvent() {
    }

    public void sendSeeAllPlansClicked(SourcePage sourcePage, boolean freeTrialEnabled) {
    }

    public void sendPaywallViewedEvent(SourcePage sourcePage, String discountValue, boolean freeTrialEnabled) {

    }

    /**
     * Adds LearnerTier to the three-argument form above without forwarding to it. An override of
     * only one of the two leaves calls through the other unrecorded.
     */
    public void sendPaywallViewedEvent(SourcePage sourcePage, String discountValue, boolean freeTrialEnabled, LearnerTier learnerTier){}

    public void sendPaywallClickedEvent(SourcePage sourcePage, String discountValue, boolean freeTrialEnabled) {

    }

    public void sendPaywallContinueEvent(SourcePage sourcePage, String discountValue, boolean freeTrialEnabled) {

    }

    public void sendLevelChooserFindMyLevelButtonClicked() {
    }

    public void sendLevelChooserBeginnerButtonClicked() {
    }

    public void sendSlowdownAudioPressed() {
    }

    public void sendRatingPromptClicked() {
    }

    public void sendRatingPromptDismissed() {
    }

    public void sendLogoutPressedEvent() {
    }

    public void sendEventOnboardingKnowLevelViewed() {
    }

    public void sendEventOnboardingKnowLevelSelected(String value) {
    }

    public void sendEventOnboardingChooseLevelSelected(String value) {
    }

    /**
     * Like the other five speaking-exercise methods, this one declares HashMap rather than Map. A
     * caller holding another Map type must copy it into a HashMap, whereas the upgrade-overlay
     * methods accept any Map.
     */
    public void sendSpeakingExerciseStarted(HashMap<String, String> map) {
    }

    public void sendSpeakingExerciseSkipped(HashMap<String, String> map) {
    }

    public void sendSpeakingExercisePassed(HashMap<String, String> map) {
    }

    public void sendSpeakingExerciseFailed(HashMap<String, String> map) {
    }

    public void sendSpeakingExerciseFinished(HashMap<String, String> map) {
    }

    public void sendSpeakingExerciseTriedAgain(HashMap<String, String> map) {
    }

    /**
     * currentProgress is a boxed Boolean and so may be null. The counts, progress and dateTime all
     * arrive as Strings, so no numeric or date validation happens at this level.
     */
    public void sendDailyGoalProgressViewed(String target, Boolean currentProgress, String completedLessons, String previousProgress, String dateTime) {
    }

    public void sendGrammarReviewViewed(SmartReviewType smartReviewType) {
    }

    public void sendGrammarCategoryViewed(String categoryId) {
    }

    public void sendDiscoverEndOfListReached() {
    }

    public void sendExerciseCommentAdded(String exerciseId, String commentId, String exerciseType) {
    }

    public void sendSpeakingExerciseAudioPlayed() {
    }

    public void sendEventConversationSpokenToolTipShown(String exerciseId) {
    }

    /**
     * Position is a float, while most other position-like values in this class are ints or
     * Strings.
     */
    public void sendEventConversationExerciseSent(String exerciseId, ConversationType conversationType, float position, SourcePage sourcePage, String language) {
    }

    public void sendEventConversationStoppedRecording(String exerciseId) {
    }

    public void sendEventConversationHintShown(String exerciseId) {
    }

    public void sendEventConversationDeleteAudioFile(String exerciseId) {
    }

    public void sendEventConversationStartedRecordingAgain(String exerciseId) {
    }

    public void sendEventConversationStartedRecording(String exerciseId) {
    }

    public void sendEventConversationExerciseOptionChosen(String exerciseId, String option, ConversationType conversationType) {
    }

    public void sendEventShowKeyphrase(String exerciseId) {
    }

    public void sendEventNextUpTapped(SourcePage sourcePage) {
    }

    public void sendEventExerciseFeedbackTranslationShown() {
    }

    public void sendEventComprehensionRecapViewed(String exerciseId) {
    }

    /**
     * Accepts any Map implementation, unlike the speaking-exercise methods; the same holds for
     * sendEventUpgradeOverlayViewed and sendEventUpgradeOverlayContinue.
     */
    public void sendEventUpgradeOverlayClicked(Map<String, String> map) {
    }

    public void sendEventUpgradeOverlayViewed(Map<String, String> map) {
    }

    public void sendEventReferralCtaSelected(SourcePage sourcePage, ReferralTriggerType referralTriggerType) {
    }

    public void sendEventUpgradeOverlayContinue(Map<String, String> map) {
    }

    public void sendEventLandingScreenTermsViewed() {
    }

    public void sendEventStudyPlanDetailsViewed(StudyPlanOnboardingSource studyPlanOnboardingSource) {
    }

    public void sendOnboardingStudyPlanSummaryEdited() {
    }

    public void sendOnboardingStudyPlanSummarySelected() {
    }

    public void sendOnboardingStudyPlanReasonViewed() {
    }

    public void sendEventOnboardingStudyPlanPathChooseViewed() {
    }

    public void sendOnboardingStudyPlanMotivationSelected(String description) {
    }

    public void sendOnboardingStudyPlanDurationViewed() {
    }

    /**
     * Seven positional values: currentGoalLevel and includeWeekend are nullable Booleans, while
     * durationWeeks and dailyMinutes are Strings rather than numbers, so callers must keep the
     * order exactly.
     */
    public void sendOnboardingStudyPlanConfigSelected(String languageTo, Boolean currentGoalLevel, String levelOfLearner, Boolean includeWeekend, String motivationReason, String durationWeeks, String dailyMinutes) {
    }

    public void sendOnboardingStudyPlanConfigViewed() {
    }

    public void sendEventOnboardingStudyPlanChoosePathSelected(String pathId) {
    }

    public void sendOnboardingStudyPlanLevelViewed() {
    }

    public void sendOnboardingStudyPlanLevelSelected(String levelCode, Boolean keyPhrasesAndGrammar) {
    }

    public void sendOnboardingGetStarted() {
    }

    public void sendOnboardingFlowStarted(SourcePage sourcePage) {
    }

    /**
     * Takes no arguments, so an override can only send metadata it already holds or can reach
     * itself.
     */
    public void updateUserMetadata() {
    }

    public void sendVerificationCodeEntered() {
    }

    public void sendCertificateSend() {
    }

    public void sendCertificateShared() {
    }

    public void sendVerificationCodePageViewed() {
    }

    public void sendExerciseUpVoteAdded(final String exerciseId, final String exerciseType){

    }

    public void sendExerciseDownVoteAdded(final String exerciseId, final String exerciseType){

    }

    public void sendExerciseReplyAdded(final String exerciseId, final String exerciseType){

    }

    /**
     * The rating is an unchecked int, so any value, including zero or a negative number, reaches
     * an override as given.
     */
    public void sendExerciseRatingAdded(final int rating, final String exerciseId, final String exerciseType, final String language, final String userId) {

    }

    public void sendExerciseAttemptReached(final String exerciseId, final String exerciseType, final String language, final String source){

    }

    public void sendEditProfileOpenedEvent() {
    }

    /**
     * The registration date is a mutable java.util.Date passed by reference, so an override that
     * keeps it will see any later change the caller makes to that object.
     */
    public void sendUserRegisteredEvent(final Date registrationDate, final Language courseLanguage, final Language interfaceLanguage, final UiRegistrationType uiRegistrationType, final String userId, String source, String campaign, boolean premium, boolean freeTrial) {

    }

    public void sendUserReturns(int retentionDay) {

    }

    public void sendOnboardingInfoScreenViewed(final int page) {
    }

    public void sendLoginFormViewed() {
    }

    /**
     * Overloaded by a no-argument sendRegistrationViewedEvent further down; the two are
     * independent, and only this one carries the onboarding flag and screen.
     */
    public void sendRegistrationViewedEvent(final boolean fromOnboarding, final RegistrationScreen registrationScreen) {
    }

    /**
     * Overloaded by a no-argument sendLandingScreenViewed; only this form carries the variant
     * number, and overriding one does not cover the other.
     */
    public void sendLandingScreenViewed(final int variant) {
    }

    /**
     * Overloaded by a two-argument form whose first String is a userId rather than an error
     * message. A two-argument call always resolves to that form, so the meaning of the first
     * String depends on the argument count.
     */
    public void sendRegistrationFailedEvent(final String errorMessage, final UiRegistrationType uiRegistrationType, final boolean fromOnboarding) {
    }

    /**
     * duration is an int but watchedTime is a long, so the two arrive with different types and no
     * shared unit is enforced here.
     */
    public void sendVideoMediaFinished(final String videoId, final int duration, final long watchedTime, final int playCount, final boolean completed) {

    }

    public void sendEventShowMorePlans(final SourcePage sourcePage, final String discountValue) {

    }

    public void sendEventActivitySummaryShown(final String activityId) {

    }

    public void sendStudyPlanSocialShared() {

    }

    public void sendStudyPlanOnboardingNeverShowAgainSelected() {

    }

    public void sendStudyPlanHistorySelected(int position) {
    }

    public void sendStudyPlanConfirmed(String studyPlanId) {
    }

    public void sendStudyPlanTimeSelected(String timeFormatted, Boolean isMorning, Boolean isPresetDailyGoal) {
    }

    public void sendStudyPlanDaysSelected(String daysOfWeekFormatted, Boolean isPresetDailyGoal) {
    }

    public void sendStudyPlanMotivationSelected(String motivation) {
    }

    public void sendStudyPlanLevelSelected(String targetLevelCode, Boolean currentGoalLevel) {
    }

    public void sendStudyPlanDurationSelected(String weeksDuration, Boolean isPresetDailyGoal) {
    }

    public void sendStudyPlanOnboardingStarted(StudyPlanOnboardingSource onboardingSource) {

    }

    public void sendStudyPlanNewLanguageSetupStarted(Language newLang, Language previousLang) {

    }

    public void sendStudyPlanGenerated(String languageFrom, String languageTo, String learningTime, String weeks, String studyPlanLevelSource) {
    }

    public void sendActivityFinishedEvent(final String activityId, final SourcePage sourcePage, final SmartReviewType smartReviewType, final GrammarActivityType grammarActivityType, final String lessonId, final String componentClass, final String componentInstanceId) {
    }

    /**
     * The fifteen-argument form takes activityId before language, while the matching nine-argument
     * sendActivityStartedEvent takes language before activityId. Callers that move between the two
     * must reorder these arguments.
     */
    public void sendActivityFinishedEvent(final DialogSourcePage dialogSourcePage, final String activityId, final Language language, final boolean passed, final int score, final int maxScore, final int durationInSeconds, final String exerciseType, final SourcePage sourcePage, final SmartReviewType smartReviewType, final GrammarActivityType grammarActivityType, final String lessonId, final String componentClass, final String componentInstanceId, final boolean repeated) {
    }

    /**
     * The seven-argument started and finished forms share the same parameter list. Each is a
     * separate overload from its longer sibling, so an override must cover both to record every
     * call.
     */
    public void sendActivityStartedEvent(final String activityId, final SourcePage sourcePage, final SmartReviewType smartReviewType, final GrammarActivityType grammarActivityType, final String lessonId, final String componentClass, final String componentInstanceId) {
    }

    public void sendActivityStartedEvent(final DialogSourcePage dialogSourcePage, final Language language, final String activityId, final SourcePage sourcePage, final SmartReviewType smartReviewType, final GrammarActivityType grammarActivityType, final String lessonId, final String componentClass, final String componentInstanceId) {
    }

    /**
     * Every subscription-flow step carries the subscriptionId, and this abort method also names
     * the step as free text. Reason, features, progress, help and confirmation each have a Viewed
     * and a Continue method, and only sendSubscriptionFlowReasonContinue carries the reason and
     * details.
     */
    public void sendSubscriptionFlowAborted(final String subscriptionId, final String step) {

    }

    public void sendSubscriptionFlowReasonViewed(final String subscriptionId) {

    }

    public void sendSubscriptionFlowReasonContinue(final String subscriptionId, final String reason, final String details) {

    }

    public void sendSubscriptionFlowFeaturesViewed(final String subscriptionId) {

    }

    public void sendSubscriptionFlowFeaturesContinue(final String subscriptionId) {

    }

    public void sendSubscriptionFlowProgressViewed(final String subscriptionId) {

    }

    public void sendSubscriptionFlowProgressContinue(final String subscriptionId) {

    }

    public void sendSubscriptionFlowHelpViewed(final String subscriptionId) {

    }

    public void sendSubscriptionFlowHelpContinue(final String subscriptionId) {

    }

    public void sendSubscriptionFlowConfirmationViewed(final String subscriptionId) {

    }

    public void sendSubscriptionFlowConfirmationContinue(final String subscriptionId) {

    }

    public void sendReviewExerciseSubmittedEvent(ComponentType componentType, String exerciseId, boolean passed) {
    }

    public void sendDialogueReviewQuizQuestionSubmittedEvent(String dialogueId, boolean correct) {
    }

    public void sendDialogueFillGapsSubmittedEvent(String dialogueId, boolean isCorrect) {
    }

    public void sendDialoguePauseEvent(String dialogueId) {
    }

    public void sendDialogueStartQuizEvent(String dialogueId) {
    }

    public void sendDialogueSeeTranslationEvent(String dialogueId) {
    }

    /**
     * First of three overloads; the later ones add a LearnerTier and then a paywallTestVariation.
     * A call with eight arguments reaches only this one.
     */
    public void sendSubscriptionClickedEvent(SubscriptionPeriod subscriptionPeriod, SourcePage sourcePage, String discountValue, PaymentProvider paymentProvider, boolean isFreeTrial, boolean hasDiscount, boolean isPromotion, boolean isSelected) {
    }

    public void sendSubscriptionClickedEvent(SubscriptionPeriod subscriptionPeriod, SourcePage sourcePage, String discountValue, PaymentProvider paymentProvider, boolean isFreeTrial, boolean hasDiscount, boolean isPromotion, boolean isSelected, LearnerTier learnerTier) {
    }

    /**
     * Here the tier parameter is named fromUiStudyPlanTier, yet it holds the same LearnerTier type
     * as in the nine-argument form.
     */
    public void sendSubscriptionClickedEvent(SubscriptionPeriod subscriptionPeriod, SourcePage sourcePage, String discountValue, PaymentProvider paymentProvider, boolean isFreeTrial, boolean hasDiscount, boolean isPromotion, boolean isSelected, LearnerTier fromUiStudyPlanTier, String paywallTestVariation) {
    }

    public void sendLandingScreenViewed() {
    }

    /**
     * The eight-argument overload adds paywallTestVariation. The same split applies to
     * sendPurchaseFailedEvent, and sendSubscriptionCompletedEvent splits in the same way on
     * LearnerTier.
     */
    public void sendFreeTrialStartedEvent(String userId, SubscriptionProduct subscriptionProduct, SourcePage sourcePage, String discountValue, PaymentProvider paymentProvider, String subscriptionType, LearnerTier learnerTier) {
    }

    public void sendFreeTrialStartedEvent(String userId, SubscriptionProduct subscriptionProduct, SourcePage sourcePage, String discountValue, PaymentProvider paymentProvider, String subscriptionType, LearnerTier learnerTier, String paywallTestVariation){
    }

    public void sendSubscriptionCompletedEvent(String userId, SubscriptionProduct subscriptionProduct, SourcePage sourcePage, String discountValue, PaymentProvider paymentProvider, boolean isRenewal) {
    }

    public void sendSubscriptionCompletedEvent(String userId, SubscriptionProduct subscriptionProduct, SourcePage sourcePage, String discountValue, PaymentProvider paymentProvider, boolean isRenewal, LearnerTier tier) {
    }

    /**
     * freeTrial is a boxed Boolean here, while the related subscription methods use primitive
     * booleans, so only this event can receive a null trial flag.
     */
    public void sendPurchaseFailedEvent(String userId, SubscriptionProduct subscriptionProduct, SourcePage sourcePage, String discountValue, PaymentProvider paymentProvider, Boolean freeTrial, LearnerTier learnerTier, String errorMessage) {
    }

    public void sendPurchaseFailedEvent(String userId, SubscriptionProduct subscriptionProduct, SourcePage sourcePage, String discountValue, PaymentProvider paymentProvider, Boolean freeTrial, LearnerTier learnerTier, String errorMessage, String paywallTestVariation) {
    }

    public void sendOnboardingChooseLevelViewed() {
    }

    /**
     * The three-argument overload adds authProvider, and sendUserLoggedInEvent splits the same
     * way. Overriding just the shorter form misses calls that pass a provider.
     */
    public void sendLoginFailedEvent(String errorMessage, UiRegistrationType uiRegistrationType) {
    }

    public void sendLoginFailedEvent(String errorMessage, UiRegistrationType uiRegistrationType, String authProvider) {
    }

    public void sendUserLoggedInEvent(UiRegistrationType uiRegistrationType) {
    }

    public void sendUserLoggedInEvent(UiRegistrationType uiRegistrationType, String authProvider) {
    }

    public void sendLoginFailedPromptSelected(String source, UiRegistrationType method) {
    }

    public void sendLoginFailedPromptViewed(UiRegistrationType method) {
    }

    public void sendRegistrationFailedEvent(String userId, UiRegistrationType method) {
    }

    public void sendClaimFreeTrialBannerClicked() {
    }

    public void sendCertificateSharedOnLinkedinEvent() {
    }

    public void sendLiveLessonAdClosed(SourcePage sourcePage) {
    }

    public void sendLiveLessonAdViewed(SourcePage sourcePage) {
    }

    public void sendLiveLessonAdClicked(SourcePage sourcePage) {
    }

    public void sendLearningReasonsViewed(SourcePage sourcePage) {
    }

    public void sendLearningReasonsSelected(String purpose) {
    }

    public void sendInterfaceCourseLanguageCancelled() {
    }

    public void sendInterfaceCourseLanguageContinued() {
    }

    public void sendAddProfilePictureViewed(SourcePage sourcePage) {
    }

    public void sendNotificationsViewed(String source) {
    }

    public void sendUserProfileModifiedEvent(String scope, SourcePage reason) {
    }

    public void sendUserProfileAbuseReported(String reportedUserId, String reason) {
    }

    /**
     * A separate event from sendEventNextUpTapped, which takes a SourcePage instead of a
     * NextUpSourcePage; the two are not linked.
     */
    public void sendNextUpButtonTapped(NextUpSourcePage nextUpSourcePage) {
    }

    /**
     * The two-argument overload adds the current course code; only one of the two runs for any
     * call.
     */
    public void sendCourseSelectionViewed(SourcePage source) {
    }

    public void sendCourseSelectionViewed(SourcePage source, String currentCourseNameCode) {
    }

    public void sendCourseSelected(String coursePackId, SourcePage source, Language language) {
    }

    public void sendPricesShownEvent(SourcePage source, String paywallTestVariation) {
    }

    public void sendPreCartScreenViewedEvent(PreCartPage source) {
    }

    public void sendPlanUpgradeScreenViewed() {
    }

    public void sendAddedFriendEvent(String reportedUserId, SourcePage reason) {
    }

    public void sendOnboardingSummaryViewed() {
    }

    /**
     * Viewed and Selected share exerciseId, dialogSourcePage, topicId, componentId and
     * nextUpSource, and Selected also carries the DialogAction that was chosen.
     */
    public void sendExerciseActivityDialogViewed(String exerciseId, DialogSourcePage dialogSourcePage, String topicId, String componentId,
            String nextUpSource) {
    }

    public void sendExerciseActivityDialogSelected(DialogAction action, String exerciseId, DialogSourcePage dialogSourcePage, String topicId,
            String componentId, String nextUpSource) {
    }

    public void sendDefaultPaymentMethodInSelector(PaymentProvider paymentMethod, boolean wasAutoSelected) {
    }

    /**
     * The second argument is a boolean flag, not the previous PaymentProvider, so the method that
     * was replaced is not reported.
     */
    public void sendPaymentMethodChangedInSelector(PaymentProvider paymentMethod, boolean previouslySelectedPaymentMethod) {
    }

    public void sendPaymentMethodGooglePlayChosen() {
    }

    /**
     * The four-argument form of sendDefaultPaymentMethodInSelector adds the tier and test
     * variation, and it does not forward to the two-argument form.
     */
    public void sendDefaultPaymentMethodInSelector(PaymentProvider paymentMethod, boolean wasAutoSelected, LearnerTier userBoughtPlanTier,
            String paywallTestVariation) {
    }

    public void sendPaymentOptionsViewed() {
    }

    public void sendPricesLoadingFailed() {
    }

    public void sendUnitOpenedEvent(String unitId, String path, String viewType, Language language) {
    }

    public void sendDailyFreeLesson(String componentInstanceId) {
    }

    public void sendOtherExercisesViewed() {
    }

    public void sendOwnExercisesViewed() {
    }

    /**
     * Languages come in as Strings here, not Language values as in the community filter events.
     */
    public void sendSocialTabViewed(String filterMode, List<String> languages, SourcePage sourcePage) {
    }

    public void sendOwnConversationExerciseViewed(String exerciseType, String topicId) {
    }

    public void sendOtherConversationExerciseViewed(String exerciseType, ConversationType conversationType, SourcePage sourcePage,
            boolean isFriend) {
    }

    public void sendConversationExercisePreviewViewed(String exerciseType, String topicId, SourcePage sourcePage, boolean friendRequestTapped) {

    }

    public void sendOtherConversationExercisePreviewed(String exerciseType, String topicId, String testOrigin, boolean isFriend) {
    }

    public void sendGiveBackConversationPreviewViewed(String exerciseType, String topicId) {
    }

    public void sendOwnCorrectionsViewed() {

    }

    public void sendOtherCorrectionsViewed() {

    }

    public void sendViewedOwnFriendsList() {
    }

    public void sendViewedUserFriendsList() {
    }

    public void sendDashboardViewed(boolean isPremium) {
    }

    public void sendSocialSpokenLanguageAdded(Language language, int numberOfLevelsAlreadySelected, SourcePage sourcePage) {

    }

    public void sendSocialSpokenLanguageRemoved(Language removedLevel) {

    }

    /**
     * Carries only an event name, so it suits events that have no fields; the name is not checked
     * against the other methods.
     */
    public void sendEventName(String eventName) {

    }

    public void sendRegistrationViewedEvent() {

    }

    public void sendPlacementTestAbandoned(int uiStartedPages) {
    }

    public void sendPlacementTestDisclaimerSeen(SourcePage sourcePage) {
    }

    public void sendPlacementChooserStartPressed() {
    }

    public void sendPlacementTestStarted(String placementTestId, Language language) {
    }

    public void sendReferralPageViewed(SourcePage sourcePage, ReferralTriggerType referralTriggerType) {

    }

    public void sendReferralLinkShared(ReferralSharingOption sharingOption, SourcePage sourcePage, ReferralTriggerType referralTriggerType) {

    }

    public void sendPlacementTestReattempted(int attempts) {
    }

    public void sendLessonOpened(String lessonId, Language learningLanguage, String viewType) {
    }

    public void sendLessonFinishedEvent(String lessonId, Language learningLanguage, String viewType) {
    }

    public void sendLessonCellExpanded(String sectionId) {
    }

    public void sendLessonCellClosed(String sectionId) {
    }

    public void sendUnitFinishedEvent(String unitId, Language learningLanguage, String viewType) {
    }

    public void sendUnitDetailViewed(String unitId, String path, String language, String viewType) {
    }

    public void sendUnitDetailActivitySwiped(String swipeDirection, String viewType) {
    }

    public void sendPlacementTestTimeExpired(String testId, String type) {
    }

    public void sendEndOfLevelTestStarted(String testId, Language language, String type) {
    }

    /**
     * The only method that takes CertificateResult and CourseSummary objects; all of its result
     * details come from those two and the certificate id.
     */
    public void sendEndOfLevelTestFinished(CertificateResult certificateResult, CourseSummary courseSummary, Language learningLanguage, String certificateId) {
    }

    public void sendPlacementTestFinished(String placementTestId, int durationInSeconds, String type) {
    }

    public void sendPlacementTestError(String exceptionMessage) {
    }

    public void sendUserLoggedOut() {
    }

    public void sendApplicationCreatedEvent() {
    }

    public void sendReferralCtaViewed(SourcePage sourcePage, ReferralTriggerType referralTriggerType) {
    }

    public void sendReferralCtaDismissed(SourcePage sourcePage, ReferralTriggerType referralTriggerType) {
    }

    public void sendCartAbandonmentTriggered(SourcePage sourcePage) {
    }

    public void sendOfflineModeDownloadPressed() {
    }

    public void sendReferralTokenRetrieved(String token) {
    }

    public void sendCorrectionRequested() {
    }

    public void sendCorrectionRequestDialogViewed(String exerciseId) {
    }

    public void sendCorrectionRequestDialogSkipped(String exerciseId) {
    }

    public void sendCorrectionRequestDialogSearch(String exerciseId) {
    }

    public void sendCorrectButtonClicked(String correctionId, String correctionOwner, SourcePage source) {
    }

    public void sendBestCorrectionGiven(String correctionId, String exerciseId) {
    }


    /**
     * These four subscription-status methods take a single InfoEvents value and nothing else.
     */
    public void sendSubscriptionStatusViewed(InfoEvents events){
    }

    public void sendSubscriptionStatusClicked(InfoEvents events){
    }

    public void sendSubscriptionStatusContinue(InfoEvents events){
    }

    public void sendSubscriptionStatusNotificationClicked(InfoEvents events){
    }

    /**
     * Nothing in this class links the identifier to later send calls, so any association with a
     * user is held only by an override.
     */
    public void setUserIdentifier(String userId) {

    }

    public void sendManageSubscriptionViewed() {
    }

    /**
     * startTime and duration are longs with no unit stated here; the status is free text.
     */
    public void sendNetworkRequestProfiled(String endpoint, long startTime, long duration, String status) {

    }

    public void sendWeeklyChallengePickerViewed(String challengeTypeName) {

    }

    /**
     * Like the speaking-exercise methods, it requires a HashMap rather than any Map for the
     * percentages.
     */
    public void sendDiscountRegressionModelResult(float mean, float standardDeviation, HashMap<String, Integer> percentages, String bucket) {
    }

    public void sendUniversalLinkClicked(String uri, String package_name, String componentClass) {
    }

    public void sendRatingPromptViewed() {
    }

    public void sendUpdateVersionSkipped() {
    }

    public void sendUpdateVersionTriggered() {
    }

    /**
     * Spelled Toogle. An override must match that spelling exactly, or it adds a new method
     * instead of replacing this one.
     */
    public void sendOptInPromotionsToogle(boolean optedIn, OptInPromotionsSourcePage sourcePage) {
    }

    public void sendOptInPromotionsViewed(OptInPromotionsSourcePage sourcePage) {
    }

    public void shareDailyGoal(String goal) {
    }

    public void studyPlanAddedToCalendar() {
    }
}
