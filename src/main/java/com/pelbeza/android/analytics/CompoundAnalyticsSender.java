/*
 * Fans each analytics event out to a set of registered AnalyticsSender instances, so callers
 * report through one object and reach all of them. addSender fills the set. Each overridden method
 * loops over the set and makes the identical call, with the identical arguments, on each member.
 * updateUserMetadata is the one method that filters: it reaches only members that are
 * BaseTrackerSender instances. The set is the only state and nothing is buffered, so a member
 * hears only events raised after it was added, and each member decides on its own what becomes of
 * an event.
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
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Because it extends AnalyticsSender and overrides its event methods, a compound can stand
 * wherever a single sender is expected. That includes being passed to addSender of another
 * compound.
 */
public class CompoundAnalyticsSender extends AnalyticsSender {

    /**
     * Members are kept in a HashSet. Registering the same instance again leaves one entry, so that
     * instance receives each event once. Iteration follows the set's hashing, not the order of
     * addSender calls, so no member can count on being called before another. This class offers no
     * way to remove a member once added.
     */
    private final Set<AnalyticsSender> senders = new HashSet<>();

    /**
     * Registers a member for all later events; nothing sent earlier is replayed to it. The
     * argument should not be null: HashSet accepts a null element, but every forwarding loop calls
     * a method on each element. HashSet is not synchronized and its iterator is fail-fast. Calling
     * this while a loop is running, from another thread or from inside a member's callback, can
     * end that loop with ConcurrentModificationException, so registration belongs before events
     * start flowing.
     */
    public void addSender(AnalyticsSender sender) {
        // The boolean result of add is ignored, so registering an instance that is already present
        // is a silent no-op rather than an error.
        senders.add(sender);
    }

    /**
     * The same Date object is handed to every member, so a member that changes it alters what
     * members later in the loop receive. The two languages, the registration type and the method
     * string likewise pass through untouched and unchecked.
     */
    @Override
    public void sendUserRegisteredEvent(Date date, Language interfaceLanguage, Language courseLanguage, RegistrationType registrationType, String method) {
        // With an empty set the loop body never runs and the event is dropped with no signal to
        // the caller. This holds for every method below, because none of them returns a value or
        // reports how many members were reached.
        for (AnalyticsSender sender : senders) {
            // Nothing in this class catches exceptions. If a member throws, the exception leaves
            // this method and members not yet reached in the iteration never get the event.
            // Because the iteration order is unspecified, which members miss out can differ
            // between runs.
            sender.sendUserRegisteredEvent(date, interfaceLanguage, courseLanguage, registrationType, method);
        }
    }

    /**
     * Each login overload forwards to the matching overload on every member, and neither calls the
     * other here. A caller that picks the form without a method string therefore gets whatever
     * each member does for that form.
     */
    @Override
    public void sendUserLoggedInEvent(RegistrationType registrationType) {
        for (AnalyticsSender sender : senders) {
            sender.sendUserLoggedInEvent(registrationType);
        }
    }

    /**
     * Same fan-out as the single-argument form, with the method string passed along as given; a
     * null or empty string is not replaced with anything here.
     */
    @Override
    public void sendUserLoggedInEvent(RegistrationType registrationType, String method) {
        for (AnalyticsSender sender : senders) {
            sender.sendUserLoggedInEvent(registrationType, method);
        }
    }

    /**
     * The dialogue events carry only the lesson id, plus a pass flag for the submitted ones. The
     * id is not inspected, so a null or empty id reaches every member as given.
     */
    @Override
    public void sendDialogueStartQuizEvent(String lessonId) {
        for (AnalyticsSender sender : senders) {
            sender.sendDialogueStartQuizEvent(lessonId);
        }
    }

    @Override
    public void sendDialoguePauseEvent(String lessonId) {
        for (AnalyticsSender sender : senders) {
            sender.sendDialoguePauseEvent(lessonId);
        }
    }

    @Override
    public void sendDialogueSeeTranslationEvent(String lessonId) {
        for (AnalyticsSender sender : senders) {
            sender.sendDialogueSeeTranslationEvent(lessonId);
        }
    }

    /**
     * isPassed is a primitive boolean, so no null can reach members through it. This differs from
     * the boxed Boolean flags taken by the study plan methods near the end of the class.
     */
    @Override
    public void sendDialogueReviewQuizQuestionSubmittedEvent(String lessonId, boolean isPassed) {
        for (AnalyticsSender sender : senders) {
            sender.sendDialogueReviewQuizQuestionSubmittedEvent(lessonId, isPassed);
        }
    }

    @Override
    public void sendDialogueFillGapsSubmittedEvent(String lessonId, boolean isPassed) {
        for (AnalyticsSender sender : senders) {
            sender.sendDialogueFillGapsSubmittedEvent(lessonId, isPassed);
        }
    }

    /**
     * The component type, avatar name and pass flag arrive at each member in one call, so a member
     * sees them as a single event. Their order in the forwarded call matches the parameter list.
     */
    @Override
    public void sendReviewExerciseSubmittedEvent(ComponentType componentType, String avatarName, boolean isPassed) {
        for (AnalyticsSender sender : senders) {
            sender.sendReviewExerciseSubmittedEvent(componentType, avatarName, isPassed);
        }
    }

    /**
     * No-argument events like this one pass nothing but the call itself. A member that needs
     * context such as the user id must already hold it, for example from an earlier
     * setUserIdentifier.
     */
    @Override
    public void sendEditProfileOpenedEvent() {
        for (AnalyticsSender sender : senders) {
            sender.sendEditProfileOpenedEvent();
        }
    }

    @Override
    public void sendLogoutPressedEvent() {
        for (AnalyticsSender sender : senders) {
            sender.sendLogoutPressedEvent();
        }
    }

    /**
     * Viewed, clicked and continue paywall events further down share this same three-argument
     * shape (page, campaign, free-lesson flag). Each forwards its arguments in the same order to
     * the method of the same name.
     */
    @Override
    public void sendPaywallViewedEvent(SourcePage sourcePage, String campaignName, boolean isFreeLesson) {
        for (AnalyticsSender sender : senders) {
            sender.sendPaywallViewedEvent(sourcePage, campaignName, isFreeLesson);
        }
    }

    /**
     * Seven arguments are forwarded positionally in exactly the parameter order. Three booleans
     * sit side by side at the end, so swapping two of them in this call would still compile and
     * would silently mislabel the event for every member.
     */
    @Override
    public void sendSubscriptionClickedEvent(SubscriptionPeriod period, SourcePage sourcePage, String campaignName, PaymentProvider selectedPaymentProvider, boolean isFreeLesson, boolean isTemplatePaywall, boolean isOptInPromotionCheckboxChecked) {
        for (AnalyticsSender sender : senders) {
            sender.sendSubscriptionClickedEvent(period, sourcePage, campaignName, selectedPaymentProvider, isFreeLesson, isTemplatePaywall, isOptInPromotionCheckboxChecked);
        }
    }

    /**
     * The uuid string and the Product object go to each member by reference, as received. A member
     * that changes the Product changes it for members called after it.
     */
    @Override
    public void sendSubscriptionCompletedEvent(String uuid, Product product, SourcePage sourcePage, String campaignName, PaymentProvider selectedPaymentProvider, boolean isFreeLesson) {
        for (AnalyticsSender sender : senders) {
            sender.sendSubscriptionCompletedEvent(uuid, product, sourcePage, campaignName, selectedPaymentProvider, isFreeLesson);
        }
    }

    /**
     * numberOfDays is forwarded without a range check. Zero or a negative count, say -1, reaches
     * every member as -1, and any meaning given to such values belongs to the members.
     */
    @Override
    public void sendUserReturns(int numberOfDays) {
        for (AnalyticsSender sender : senders) {
            sender.sendUserReturns(numberOfDays);
        }
    }

    /**
     * The DeepLinkType value is passed straight through. Any handling of a null type is left to
     * each member.
     */
    @Override
    public void sendDeepLinkReceivedEvent(DeepLinkType deepLinkType) {
        for (AnalyticsSender sender : senders) {
            sender.sendDeepLinkReceivedEvent(deepLinkType);
        }
    }

    /**
     * The script text and exercise id are forwarded unchanged. Their order here, script first,
     * must match the overridden signature, since both are Strings and a swap would compile.
     */
    @Override
    public void sendExerciseCommentAdded(String script, String exerciseId) {
        for (AnalyticsSender sender : senders) {
            sender.sendExerciseCommentAdded(script, exerciseId);
        }
    }

    @Override
    public void sendCorrectionClicked(String exerciseId, String correctionId, String avatarName) {
        for (AnalyticsSender sender : senders) {
            sender.sendCorrectionClicked(exerciseId, correctionId, avatarName);
        }
    }

    /**
     * Only members registered before this call see the application-created event. Since addSender
     * does not replay it, a sender meant to record start-up has to be added before this is raised.
     */
    @Override
    public void sendApplicationCreatedEvent() {
        for (AnalyticsSender sender : senders) {
            sender.sendApplicationCreatedEvent();
        }
    }

    /**
     * The identifier is not stored in this class. A member added after this call never receives it
     * from the compound, so it stays without an id until setUserIdentifier is called again.
     */
    @Override
    public void setUserIdentifier(String userId) {
        for (AnalyticsSender sender : senders) {
            sender.setUserIdentifier(userId);
        }
    }

    /**
     * Logging out is only forwarded. The member set is not cleared or changed, so the same senders
     * keep receiving events afterwards.
     */
    @Override
    public void sendUserLoggedOut() {
        for (AnalyticsSender sender : senders) {
            sender.sendUserLoggedOut();
        }
    }

    /**
     * The Component object is shared by all members in turn, and the course language is forwarded
     * alongside it unchanged.
     */
    @Override
    public void sendPracticeStartedEvent(Component component, Language courseLanguage) {
        for (AnalyticsSender sender : senders) {
            sender.sendPracticeStartedEvent(component, courseLanguage);
        }
    }

    /**
     * The source page and campaign name pair used by the paywall events reappear here. A null
     * campaign name is forwarded as null.
     */
    @Override
    public void sendPricesShownEvent(SourcePage sourcePage, String campaignName) {
        for (AnalyticsSender sender : senders) {
            sender.sendPricesShownEvent(sourcePage, campaignName);
        }
    }

    /**
     * Saving and removing a favourite forward the same VocabSourcePage type. A member that counts
     * favourites can only keep its totals in step if both calls reach it, which the shared member
     * set ensures.
     */
    @Override
    public void sendVocabSavedAsFavourite(VocabSourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendVocabSavedAsFavourite(sourcePage);
        }
    }

    @Override
    public void sendVocabRemovedFromFavourites(VocabSourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendVocabRemovedFromFavourites(sourcePage);
        }
    }

    @Override
    public void sendVocabPhrasePlayedEvent() {
        for (AnalyticsSender sender : senders) {
            sender.sendVocabPhrasePlayedEvent();
        }
    }

    @Override
    public void sendVocabKeyPhrasePlayedEvent() {
        for (AnalyticsSender sender : senders) {
            sender.sendVocabKeyPhrasePlayedEvent();
        }
    }

    @Override
    public void sendCourseSelectionViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendCourseSelectionViewed();
        }
    }

    @Override
    public void sendOfflineModeDownloadPressed() {
        for (AnalyticsSender sender : senders) {
            sender.sendOfflineModeDownloadPressed();
        }
    }

    /**
     * fieldName is a free-form string; nothing here restricts it to known profile fields before
     * forwarding.
     */
    @Override
    public void sendUserProfileModifiedEvent(String fieldName, SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendUserProfileModifiedEvent(fieldName, sourcePage);
        }
    }

    @Override
    public void sendOwnedProfileViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendOwnedProfileViewed();
        }
    }

    /**
     * The viewed user's uid is forwarded as given. No comparison with the identifier passed to
     * setUserIdentifier happens here.
     */
    @Override
    public void sendOtherProfileViewed(String uid) {
        for (AnalyticsSender sender : senders) {
            sender.sendOtherProfileViewed(uid);
        }
    }

    /**
     * unitId and factoryId are both Strings and are forwarded in that order; a swapped pair would
     * compile without warning.
     */
    @Override
    public void sendUnitOpenedEvent(String unitId, String factoryId) {
        for (AnalyticsSender sender : senders) {
            sender.sendUnitOpenedEvent(unitId, factoryId);
        }
    }

    @Override
    public void sendUnitFinishedEvent(String unitId) {
        for (AnalyticsSender sender : senders) {
            sender.sendUnitFinishedEvent(unitId);
        }
    }

    /**
     * The scores are forwarded without cross-checks. For example, pointsEarned 12 with maxPoints
     * 10 and starsEarned -1 arrives at each member exactly as 12, 10 and -1. A maxPoints of 0 is
     * not guarded either, so any ratio a member computes must handle it.
     */
    @Override
    public void sendActivityFinishedEvent(Component component, String componentClass, Language courseLanguage, boolean isPass, int pointsEarned, int maxPoints, int starsEarned) {
        for (AnalyticsSender sender : senders) {
            sender.sendActivityFinishedEvent(component, componentClass, courseLanguage, isPass, pointsEarned, maxPoints, starsEarned);
        }
    }

    /**
     * The speaking exercise events take a HashMap of properties. One map instance is passed to
     * each member in turn, so a member that adds or removes an entry changes what members later in
     * the iteration see. Callers should also leave the map alone until the call returns.
     */
    @Override
    public void sendSpeakingExerciseStarted(HashMap<String, String> eventProperties) {
        for (AnalyticsSender sender : senders) {
            sender.sendSpeakingExerciseStarted(eventProperties);
        }
    }

    /**
     * The started, recording, passed, failed, tried-again and skipped events below all share this
     * map-based shape. Each forwards the caller's map as-is, without merging in any properties of
     * its own.
     */
    @Override
    public void sendSpeakingExerciseStartedRecording(HashMap<String, String> eventProperties) {
        for (AnalyticsSender sender : senders) {
            sender.sendSpeakingExerciseStartedRecording(eventProperties);
        }
    }

    @Override
    public void sendSpeakingExerciseStoppedRecording(HashMap<String, String> eventProperties) {
        for (AnalyticsSender sender : senders) {
            sender.sendSpeakingExerciseStoppedRecording(eventProperties);
        }
    }

    @Override
    public void sendSpeakingExercisePassed(HashMap<String, String> eventProperties) {
        for (AnalyticsSender sender : senders) {
            sender.sendSpeakingExercisePassed(eventProperties);
        }
    }

    @Override
    public void sendSpeakingExerciseFailed(HashMap<String, String> eventProperties) {
        for (AnalyticsSender sender : senders) {
            sender.sendSpeakingExerciseFailed(eventProperties);
        }
    }

    @Override
    public void sendSpeakingExerciseTriedAgain(HashMap<String, String> eventProperties) {
        for (AnalyticsSender sender : senders) {
            sender.sendSpeakingExerciseTriedAgain(eventProperties);
        }
    }

    @Override
    public void sendSpeakingExerciseSkipped(HashMap<String, String> eventProperties) {
        for (AnalyticsSender sender : senders) {
            sender.sendSpeakingExerciseSkipped(eventProperties);
        }
    }

    /**
     * Only the lesson id is forwarded. Any link to the matching unit or activity events is left to
     * the members.
     */
    @Override
    public void sendLessonFinishedEvent(String lessonId) {
        for (AnalyticsSender sender : senders) {
            sender.sendLessonFinishedEvent(lessonId);
        }
    }

    @Override
    public void sendPaymentOptionsViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendPaymentOptionsViewed();
        }
    }

    /**
     * The SourcePage passed here is forwarded as-is, so a member can tell which screen raised the
     * abandonment.
     */
    @Override
    public void sendCartAbandonmentTriggered(SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendCartAbandonmentTriggered(sourcePage);
        }
    }

    @Override
    public void sendVocabSectionViewed(VocabularyType vocabularyType) {
        for (AnalyticsSender sender : senders) {
            sender.sendVocabSectionViewed(vocabularyType);
        }
    }

    /**
     * The CertificateResult and GroupLevel objects go to every member by reference. Any pass or
     * fail judgement is taken from the result by the members, not here.
     */
    @Override
    public void sendEndOfLevelTestFinished(CertificateResult result, GroupLevel groupLevel) {
        for (AnalyticsSender sender : senders) {
            sender.sendEndOfLevelTestFinished(result, groupLevel);
        }
    }

    @Override
    public void sendEndOfLevelTestStarted(GroupLevel groupLevel) {
        for (AnalyticsSender sender : senders) {
            sender.sendEndOfLevelTestStarted(groupLevel);
        }
    }

    @Override
    public void sendPaymentMethodGooglePlayChosen() {
        for (AnalyticsSender sender : senders) {
            sender.sendPaymentMethodGooglePlayChosen();
        }
    }

    @Override
    public void sendCertificateSharedOnLinkedinEvent() {
        for (AnalyticsSender sender : senders) {
            sender.sendCertificateSharedOnLinkedinEvent();
        }
    }

    @Override
    public void sendLevelChooserBeginnerButtonClicked() {
        for (AnalyticsSender sender : senders) {
            sender.sendLevelChooserBeginnerButtonClicked();
        }
    }

    @Override
    public void sendLevelChooserFindMyLevelButtonClicked() {
        for (AnalyticsSender sender : senders) {
            sender.sendLevelChooserFindMyLevelButtonClicked();
        }
    }

    @Override
    public void sendPlanUpgradeScreenViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendPlanUpgradeScreenViewed();
        }
    }

    /**
     * languagesListSize comes from the caller and is not recomputed here, so it need not match any
     * list a member holds. A caller passing 3 after adding a second language still has 3
     * forwarded.
     */
    @Override
    public void sendSocialSpokenLanguageAdded(Language language, int languagesListSize, SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendSocialSpokenLanguageAdded(language, languagesListSize, sourcePage);
        }
    }

    @Override
    public void sendSocialSpokenLanguageRemoved(Language language) {
        for (AnalyticsSender sender : senders) {
            sender.sendSocialSpokenLanguageRemoved(language);
        }
    }

    @Override
    public void sendEventShowKeyphrase() {
        for (AnalyticsSender sender : senders) {
            sender.sendEventShowKeyphrase();
        }
    }

    @Override
    public void sendSocialDiscoverShuffled() {
        for (AnalyticsSender sender : senders) {
            sender.sendSocialDiscoverShuffled();
        }
    }

    /**
     * The SubscriptionStatus value is forwarded as-is; no subscription lookup happens in this
     * class.
     */
    @Override
    public void sendNotificationsViewed(SubscriptionStatus subscriptionStatus) {
        for (AnalyticsSender sender : senders) {
            sender.sendNotificationsViewed(subscriptionStatus);
        }
    }

    /**
     * Adding, accepting, ignoring and removing friends each forward a user id. Only the add event
     * also carries the page it came from.
     */
    @Override
    public void sendAddedFriendEvent(String userId, SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendAddedFriendEvent(userId, sourcePage);
        }
    }

    @Override
    public void sendAcceptedFriendRequestEvent(String userId) {
        for (AnalyticsSender sender : senders) {
            sender.sendAcceptedFriendRequestEvent(userId);
        }
    }

    @Override
    public void sendIgnoredFriendRequestEvent(String userId) {
        for (AnalyticsSender sender : senders) {
            sender.sendIgnoredFriendRequestEvent(userId);
        }
    }

    @Override
    public void sendRemoveFriendEvent(String userId) {
        for (AnalyticsSender sender : senders) {
            sender.sendRemoveFriendEvent(userId);
        }
    }

    @Override
    public void sendCorrectionRequested() {
        for (AnalyticsSender sender : senders) {
            sender.sendCorrectionRequested();
        }
    }

    /**
     * The primitive flag is forwarded as-is. Both true and false trigger the event, so members see
     * turning private mode off as well as on.
     */
    @Override
    public void sendPrivateModeChanged(boolean isPrivate) {
        for (AnalyticsSender sender : senders) {
            sender.sendPrivateModeChanged(isPrivate);
        }
    }

    @Override
    public void sendTurnedOffNotifications() {
        for (AnalyticsSender sender : senders) {
            sender.sendTurnedOffNotifications();
        }
    }

    /**
     * The settings type and the turned-off flag are forwarded together, so a member receives them
     * as one event rather than as two separate changes.
     */
    @Override
    public void sendNotificationSettingsStatus(NotificationSettingsType notificationSettingsType, boolean withTurnedOffNotifications) {
        for (AnalyticsSender sender : senders) {
            sender.sendNotificationSettingsStatus(notificationSettingsType, withTurnedOffNotifications);
        }
    }

    @Override
    public void sendViewedOwnFriendsList() {
        for (AnalyticsSender sender : senders) {
            sender.sendViewedOwnFriendsList();
        }
    }

    @Override
    public void sendViewedUserFriendsList() {
        for (AnalyticsSender sender : senders) {
            sender.sendViewedUserFriendsList();
        }
    }

    @Override
    public void sendLandingScreenViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendLandingScreenViewed();
        }
    }

    /**
     * The selector position value is forwarded as given; its meaning is defined by the
     * LanguageSelectorPosition type, not by this method.
     */
    @Override
    public void sendLanguageSelectionViewed(LanguageSelectorPosition languageSelectorPosition) {
        for (AnalyticsSender sender : senders) {
            sender.sendLanguageSelectionViewed(languageSelectorPosition);
        }
    }

    @Override
    public void sendLoginFormViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendLoginFormViewed();
        }
    }

    @Override
    public void sendSocialTabViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendSocialTabViewed();
        }
    }

    @Override
    public void sendDiscoverTabViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendDiscoverTabViewed();
        }
    }

    @Override
    public void sendFriendsTabViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendFriendsTabViewed();
        }
    }

    @Override
    public void sendDiscoverEndOfListReached() {
        for (AnalyticsSender sender : senders) {
            sender.sendDiscoverEndOfListReached();
        }
    }

    /**
     * The conversation and voting events from here on mostly pair a component name with a language
     * string. The language here is a String, unlike the Language type used by the course events.
     */
    @Override
    public void sendOwnConversationExerciseViewed(String componentName, String language) {
        for (AnalyticsSender sender : senders) {
            sender.sendOwnConversationExerciseViewed(componentName, language);
        }
    }

    @Override
    public void sendOtherConversationExerciseViewed(String componentName, String language) {
        for (AnalyticsSender sender : senders) {
            sender.sendOtherConversationExerciseViewed(componentName, language);
        }
    }

    @Override
    public void sendCorrectButtonClicked(String componentName, String language) {
        for (AnalyticsSender sender : senders) {
            sender.sendCorrectButtonClicked(componentName, language);
        }
    }

    /**
     * noOfStars is forwarded without a range check. Values such as 0 or 6 reach every member
     * unchanged, alongside the component, language and pack strings in parameter order.
     */
    @Override
    public void sendExerciseRatingAdded(int noOfStars, String componentName, String language, String packName) {
        for (AnalyticsSender sender : senders) {
            sender.sendExerciseRatingAdded(noOfStars, componentName, language, packName);
        }
    }

    @Override
    public void sendExerciseUpVoteAdded(String componentName, String language) {
        for (AnalyticsSender sender : senders) {
            sender.sendExerciseUpVoteAdded(componentName, language);
        }
    }

    @Override
    public void sendExerciseDownVoteAdded(String componentName, String language) {
        for (AnalyticsSender sender : senders) {
            sender.sendExerciseDownVoteAdded(componentName, language);
        }
    }

    @Override
    public void sendExerciseReplyAdded(String componentName, String language) {
        for (AnalyticsSender sender : senders) {
            sender.sendExerciseReplyAdded(componentName, language);
        }
    }

    @Override
    public void sendExerciseReplyCancelled(String componentName, String language) {
        for (AnalyticsSender sender : senders) {
            sender.sendExerciseReplyCancelled(componentName, language);
        }
    }

    /**
     * Three Strings are forwarded positionally. Component name, language and challenge type must
     * stay in this order, because a swap would compile.
     */
    @Override
    public void sendConversationInteraction(String componentName, String language, String challengeType) {
        for (AnalyticsSender sender : senders) {
            sender.sendConversationInteraction(componentName, language, challengeType);
        }
    }

    /**
     * The ArrayList of filter languages is shared by reference with every member. An empty list
     * still raises the event, and a member that edits the list changes it for those called after
     * it.
     */
    @Override
    public void sendDiscoverConversationFilterAdded(ArrayList<Language> filterLanguages, String tab) {
        for (AnalyticsSender sender : senders) {
            sender.sendDiscoverConversationFilterAdded(filterLanguages, tab);
        }
    }

    @Override
    public void sendBestCorrectionGiven(String componentId, String packName) {
        for (AnalyticsSender sender : senders) {
            sender.sendBestCorrectionGiven(componentId, packName);
        }
    }

    @Override
    public void sendExerciseCorrectionReceived(String componentName) {
        for (AnalyticsSender sender : senders) {
            sender.sendExerciseCorrectionReceived(componentName);
        }
    }

    @Override
    public void sendEventConversationHintShown(String componentName) {
        for (AnalyticsSender sender : senders) {
            sender.sendEventConversationHintShown(componentName);
        }
    }

    @Override
    public void sendEventConversationExerciseOptionChosen(String question, ConversationType conversationType) {
        for (AnalyticsSender sender : senders) {
            sender.sendEventConversationExerciseOptionChosen(question, conversationType);
        }
    }

    /**
     * The float draft value is forwarded unchanged, including special values such as NaN. Any
     * rounding or formatting is up to each member.
     */
    @Override
    public void sendEventConversationExerciseSent(String question, ConversationType conversationType, float conversationDraftValue) {
        for (AnalyticsSender sender : senders) {
            sender.sendEventConversationExerciseSent(question, conversationType, conversationDraftValue);
        }
    }

    @Override
    public void sendEventConversationSpokenToolTipShown(String componentName) {
        for (AnalyticsSender sender : senders) {
            sender.sendEventConversationSpokenToolTipShown(componentName);
        }
    }

    /**
     * The recording events below forward only the question text. Started, stopped, deleted and
     * started-again are separate calls, and any pairing of them is left to the members.
     */
    @Override
    public void sendEventConversationStartedRecording(String question) {
        for (AnalyticsSender sender : senders) {
            sender.sendEventConversationStartedRecording(question);
        }
    }

    @Override
    public void sendEventConversationStoppedRecording(String question) {
        for (AnalyticsSender sender : senders) {
            sender.sendEventConversationStoppedRecording(question);
        }
    }

    @Override
    public void sendEventConversationDeleteAudioFile(String question) {
        for (AnalyticsSender sender : senders) {
            sender.sendEventConversationDeleteAudioFile(question);
        }
    }

    @Override
    public void sendEventConversationStartedRecordingAgain(String question) {
        for (AnalyticsSender sender : senders) {
            sender.sendEventConversationStartedRecordingAgain(question);
        }
    }

    @Override
    public void sendCorrectionRequestDialogSkipped(String question) {
        for (AnalyticsSender sender : senders) {
            sender.sendCorrectionRequestDialogSkipped(question);
        }
    }

    /**
     * Both login-failure overloads forward to their own counterpart on each member. The form with
     * location does not fall back to the shorter one here, or the reverse.
     */
    @Override
    public void sendLoginFailedEvent(String message, RegistrationType registrationType, String location) {
        for (AnalyticsSender sender : senders) {
            sender.sendLoginFailedEvent(message, registrationType, location);
        }
    }

    @Override
    public void sendLoginFailedEvent(String message, RegistrationType registrationType) {
        for (AnalyticsSender sender : senders) {
            sender.sendLoginFailedEvent(message, registrationType);
        }
    }

    /**
     * The failure message is forwarded as received, with no trimming or null replacement.
     */
    @Override
    public void sendRegistrationFailedEvent(String message) {
        for (AnalyticsSender sender : senders) {
            sender.sendRegistrationFailedEvent(message);
        }
    }


    /**
     * The share and send certificate events take no arguments, so a member cannot tell from this
     * call alone which certificate was involved.
     */
    @Override
    public void sendCertificateShared() {
        for (AnalyticsSender sender : senders) {
            sender.sendCertificateShared();
        }
    }

    @Override
    public void sendCertificateSend() {
        for (AnalyticsSender sender : senders) {
            sender.sendCertificateSend();
        }
    }

    @Override
    public void sendCorrectionRequestDialogSearch(String question) {
        for (AnalyticsSender sender : senders) {
            sender.sendCorrectionRequestDialogSearch(question);
        }
    }

    @Override
    public void sendCorrectionRequestDialogViewed(String question) {
        for (AnalyticsSender sender : senders) {
            sender.sendCorrectionRequestDialogViewed(question);
        }
    }

    @Override
    public void sendInterfaceCourseLanguageContinued() {
        for (AnalyticsSender sender : senders) {
            sender.sendInterfaceCourseLanguageContinued();
        }
    }

    @Override
    public void sendInterfaceCourseLanguageCancelled() {
        for (AnalyticsSender sender : senders) {
            sender.sendInterfaceCourseLanguageCancelled();
        }
    }

    @Override
    public void sendLessonOpened(String lessonName) {
        for (AnalyticsSender sender : senders) {
            sender.sendLessonOpened(lessonName);
        }
    }

    @Override
    public void sendLessonCellExpanded(String lessonName) {
        for (AnalyticsSender sender : senders) {
            sender.sendLessonCellExpanded(lessonName);
        }
    }

    @Override
    public void sendLessonCellClosed(String lessonName) {
        for (AnalyticsSender sender : senders) {
            sender.sendLessonCellClosed(lessonName);
        }
    }

    /**
     * Unit id and unit name are both Strings, forwarded in that order.
     */
    @Override
    public void sendUnitDetailViewed(String unitId, String unitName) {
        for (AnalyticsSender sender : senders) {
            sender.sendUnitDetailViewed(unitId, unitName);
        }
    }

    @Override
    public void sendNextUpButtonTapped(NextUpSourcePage nextUpSourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendNextUpButtonTapped(nextUpSourcePage);
        }
    }

    /**
     * The swipe direction is a free-form String. No set of allowed values is enforced before
     * forwarding.
     */
    @Override
    public void sendUnitDetailActivitySwiped(String swipeDirection, String unitName) {
        for (AnalyticsSender sender : senders) {
            sender.sendUnitDetailActivitySwiped(swipeDirection, unitName);
        }
    }

    /**
     * This method takes any Map rather than a HashMap, so an unmodifiable map can be passed in. If
     * a member tries to change such a map, the UnsupportedOperationException leaves the loop and
     * the remaining members are skipped.
     */
    @Override
    public void sendEventUpgradeOverlayViewed(Map<String, String> eventProperties) {
        for (AnalyticsSender sender : senders) {
            sender.sendEventUpgradeOverlayViewed(eventProperties);
        }
    }

    @Override
    public void sendSeeAllPlansClicked(SourcePage sourcePage, boolean isFreeLesson) {
        for (AnalyticsSender sender : senders) {
            sender.sendSeeAllPlansClicked(sourcePage, isFreeLesson);
        }
    }

    @Override
    public void sendPricesLoadingFailed() {
        for (AnalyticsSender sender : senders) {
            sender.sendPricesLoadingFailed();
        }
    }

    @Override
    public void sendSlowdownAudioPressed() {
        for (AnalyticsSender sender : senders) {
            sender.sendSlowdownAudioPressed();
        }
    }

    @Override
    public void sendSpeakingExerciseAudioPlayed() {
        for (AnalyticsSender sender : senders) {
            sender.sendSpeakingExerciseAudioPlayed();
        }
    }

    /**
     * This method takes a HashMap like the other speaking exercise events, so the same rule about
     * sharing one mutable map across members applies.
     */
    @Override
    public void sendSpeakingExerciseFinished(HashMap<String, String> eventProperties) {
        for (AnalyticsSender sender : senders) {
            sender.sendSpeakingExerciseFinished(eventProperties);
        }
    }

    @Override
    public void sendDashboardViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendDashboardViewed();
        }
    }

    @Override
    public void sendOwnExercisesViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendOwnExercisesViewed();
        }
    }

    @Override
    public void sendOwnCorrectionsViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendOwnCorrectionsViewed();
        }
    }

    @Override
    public void sendOtherExercisesViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendOtherExercisesViewed();
        }
    }

    @Override
    public void sendOtherCorrectionsViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendOtherCorrectionsViewed();
        }
    }

    /**
     * The continue and clicked overlay events accept any Map, like the viewed event, and forward
     * the caller's instance to each member.
     */
    @Override
    public void sendEventUpgradeOverlayContinue(Map<String, String> eventProperties) {
        for (AnalyticsSender sender : senders) {
            sender.sendEventUpgradeOverlayContinue(eventProperties);
        }
    }

    @Override
    public void sendEventUpgradeOverlayClicked(Map<String, String> eventProperties) {
        for (AnalyticsSender sender : senders) {
            sender.sendEventUpgradeOverlayClicked(eventProperties);
        }
    }

    @Override
    public void sendPlacementChooserStartPressed() {
        for (AnalyticsSender sender : senders) {
            sender.sendPlacementChooserStartPressed();
        }
    }

    /**
     * The placement test id and the interface Language are forwarded together; the language
     * arrives as the Language type, not as a string.
     */
    @Override
    public void sendPlacementTestStarted(String placementTestId, Language interfaceLanguage) {
        for (AnalyticsSender sender : senders) {
            sender.sendPlacementTestStarted(placementTestId, interfaceLanguage);
        }
    }

    /**
     * previousLanguage here is a String, unlike the Language parameter of the started event, and
     * it is forwarded without conversion.
     */
    @Override
    public void sendPlacementTestTimeExpired(String placementTestId, String previousLanguage) {
        for (AnalyticsSender sender : senders) {
            sender.sendPlacementTestTimeExpired(placementTestId, previousLanguage);
        }
    }

    /**
     * The score is forwarded without a range check; for example, 0 or 105 reaches every member
     * unchanged.
     */
    @Override
    public void sendPlacementTestFinished(String placementTestId, int score, String previousLanguage) {
        for (AnalyticsSender sender : senders) {
            sender.sendPlacementTestFinished(placementTestId, score, previousLanguage);
        }
    }

    @Override
    public void sendPlacementTestError(String error) {
        for (AnalyticsSender sender : senders) {
            sender.sendPlacementTestError(error);
        }
    }

    @Override
    public void sendPlacementTestReattempted(int score) {
        for (AnalyticsSender sender : senders) {
            sender.sendPlacementTestReattempted(score);
        }
    }

    /**
     * timeTaken is an int whose unit is not fixed in this class. It is forwarded as received, zero
     * included.
     */
    @Override
    public void sendPlacementTestAbandoned(int timeTaken) {
        for (AnalyticsSender sender : senders) {
            sender.sendPlacementTestAbandoned(timeTaken);
        }
    }

    @Override
    public void sendRegistrationViewedEvent() {
        for (AnalyticsSender sender : senders) {
            sender.sendRegistrationViewedEvent();
        }
    }

    /**
     * The referral overlay and signposting events all take a SourcePage. Each is forwarded only to
     * the member method of the same name.
     */
    @Override
    public void sendReferralOverlayViewed(SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendReferralOverlayViewed(sourcePage);
        }
    }

    @Override
    public void sendReferralOverlayClicked(SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendReferralOverlayClicked(sourcePage);
        }
    }

    @Override
    public void sendReferralOverlayContinue(SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendReferralOverlayContinue(sourcePage);
        }
    }

    @Override
    public void sendReferralSignpostingClicked(SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendReferralSignpostingClicked(sourcePage);
        }
    }

    @Override
    public void sendReferralSignpostingViewed(SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendReferralSignpostingViewed(sourcePage);
        }
    }

    @Override
    public void sendReferralPageSeen(ReferralPage referralPage) {
        for (AnalyticsSender sender : senders) {
            sender.sendReferralPageSeen(referralPage);
        }
    }

    @Override
    public void sendReferralTermsLinkClicked() {
        for (AnalyticsSender sender : senders) {
            sender.sendReferralTermsLinkClicked();
        }
    }

    /**
     * The location string is forwarded unchanged; no check is made that it names a known share
     * target.
     */
    @Override
    public void sendReferralLinkShared(String location) {
        for (AnalyticsSender sender : senders) {
            sender.sendReferralLinkShared(location);
        }
    }

    /**
     * The only method that does not reach every member. Members that are not BaseTrackerSender
     * instances, including any further compound, are skipped without notice.
     */
    @Override
    public void updateUserMetadata() {
        for (AnalyticsSender sender : senders) {
            // instanceof accepts BaseTrackerSender and its subclasses and is false for null. A
            // null member is therefore skipped here, while every other method would call it.
            if (sender instanceof BaseTrackerSender) {
                sender.updateUserMetadata();
            }
        }
    }

    @Override
    public void sendPlacementTestDisclaimerSeen(SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendPlacementTestDisclaimerSeen(sourcePage);
        }
    }

    /**
     * Four id Strings are forwarded positionally. Study plan, goal, track and attempt ids must
     * stay in this order, because a swap would still compile.
     */
    @Override
    public void sendExerciseAttemptReached(String studyPlanId, String goalId, String trackId, String attemptId) {
        for (AnalyticsSender sender : senders) {
            sender.sendExerciseAttemptReached(studyPlanId, goalId, trackId, attemptId);
        }
    }

    /**
     * The toggle flag and source page are forwarded as-is; both on and off raise the event.
     */
    @Override
    public void sendOptInPromotionsToogle(boolean isOn, OptInPromotionsSourcePage optInPromotionsSourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendOptInPromotionsToogle(isOn, optInPromotionsSourcePage);
        }
    }

    @Override
    public void sendOptInPromotionsViewed(OptInPromotionsSourcePage optInPromotionsSourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendOptInPromotionsViewed(optInPromotionsSourcePage);
        }
    }

    /**
     * The counts and daysSinceJoined are forwarded unchecked. The interface language travels here
     * as a String, not as a Language.
     */
    @Override
    public void sendProgressStatsScreenViewed(int totalCompletedLessons, int totalCompletedUnits, int daysSinceJoined, String interfaceLanguage) {
        for (AnalyticsSender sender : senders) {
            sender.sendProgressStatsScreenViewed(totalCompletedLessons, totalCompletedUnits, daysSinceJoined, interfaceLanguage);
        }
    }

    /**
     * The screen number is forwarded without bounds. A caller passing 0 or 7 reaches every member
     * with that value.
     */
    @Override
    public void sendOnboardingInfoScreenViewed(int screen) {
        for (AnalyticsSender sender : senders) {
            sender.sendOnboardingInfoScreenViewed(screen);
        }
    }

    @Override
    public void sendPaywallClickedEvent(SourcePage sourcePage, String campaignName, boolean isFreeLesson) {
        for (AnalyticsSender sender : senders) {
            sender.sendPaywallClickedEvent(sourcePage, campaignName, isFreeLesson);
        }
    }

    @Override
    public void sendPaywallContinueEvent(SourcePage sourcePage, String campaignName, boolean isFreeLesson) {
        for (AnalyticsSender sender : senders) {
            sender.sendPaywallContinueEvent(sourcePage, campaignName, isFreeLesson);
        }
    }

    /**
     * The default-method and changed-method selector events carry the same provider and
     * free-lesson pair, so members can compare the two from these arguments.
     */
    @Override
    public void sendDefaultPaymentMethodInSelector(PaymentProvider paymentProvider, boolean isFreeLesson) {
        for (AnalyticsSender sender : senders) {
            sender.sendDefaultPaymentMethodInSelector(paymentProvider, isFreeLesson);
        }
    }

    @Override
    public void sendPaymentMethodChangedInSelector(PaymentProvider paymentProvider, boolean isFreeLesson) {
        for (AnalyticsSender sender : senders) {
            sender.sendPaymentMethodChangedInSelector(paymentProvider, isFreeLesson);
        }
    }

    @Override
    public void sendCancellationFlowStarted() {
        for (AnalyticsSender sender : senders) {
            sender.sendCancellationFlowStarted();
        }
    }

    @Override
    public void sendCancellationFlowCompleted() {
        for (AnalyticsSender sender : senders) {
            sender.sendCancellationFlowCompleted();
        }
    }

    @Override
    public void sendOnboardingFlowStarted(SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendOnboardingFlowStarted(sourcePage);
        }
    }

    /**
     * The SourcePage argument is forwarded as-is, whatever page the caller supplies.
     */
    @Override
    public void sendFriendRecommendationViewed(SourcePage onboarding) {
        for (AnalyticsSender sender : senders) {
            sender.sendFriendRecommendationViewed(onboarding);
        }
    }

    @Override
    public void sendFriendOnboardingSkipped(SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendFriendOnboardingSkipped(sourcePage);
        }
    }

    @Override
    public void sendFriendRecommendationAddAll(SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendFriendRecommendationAddAll(sourcePage);
        }
    }

    @Override
    public void sendFriendOnboardingLanguageSpeakingViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendFriendOnboardingLanguageSpeakingViewed();
        }
    }

    @Override
    public void sendFriendOnboardingProfilePictureViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendFriendOnboardingProfilePictureViewed();
        }
    }

    /**
     * The snackbar and in-app message events share the InfoEvents type. One instance is passed to
     * each member by reference, for viewed, clicked and continue alike.
     */
    @Override
    public void sendSnackbarViewed(InfoEvents infoEvents) {
        for (AnalyticsSender sender : senders) {
            sender.sendSnackbarViewed(infoEvents);
        }
    }

    @Override
    public void sendSnackbarClicked(InfoEvents infoEvents) {
        for (AnalyticsSender sender : senders) {
            sender.sendSnackbarClicked(infoEvents);
        }
    }

    @Override
    public void sendSnackbarContinue(InfoEvents infoEvents) {
        for (AnalyticsSender sender : senders) {
            sender.sendSnackbarContinue(infoEvents);
        }
    }

    @Override
    public void sendInAppMessageViewed(InfoEvents infoEvents) {
        for (AnalyticsSender sender : senders) {
            sender.sendInAppMessageViewed(infoEvents);
        }
    }

    @Override
    public void sendInAppMessageClicked(InfoEvents infoEvents) {
        for (AnalyticsSender sender : senders) {
            sender.sendInAppMessageClicked(infoEvents);
        }
    }

    @Override
    public void sendInAppMessageContinue(InfoEvents infoEvents) {
        for (AnalyticsSender sender : senders) {
            sender.sendInAppMessageContinue(infoEvents);
        }
    }

    @Override
    public void sendRatingPromptViewed() {
        for (AnalyticsSender sender : senders) {
            sender.sendRatingPromptViewed();
        }
    }

    @Override
    public void sendRatingPromptClicked() {
        for (AnalyticsSender sender : senders) {
            sender.sendRatingPromptClicked();
        }
    }

    @Override
    public void sendRatingPromptDismissed() {
        for (AnalyticsSender sender : senders) {
            sender.sendRatingPromptDismissed();
        }
    }

    /**
     * The PreCartPage value is forwarded unchanged and is not checked here.
     */
    @Override
    public void sendPreCartScreenViewedEvent(PreCartPage screen) {
        for (AnalyticsSender sender : senders) {
            sender.sendPreCartScreenViewedEvent(screen);
        }
    }

    @Override
    public void sendStudyPlanMotivationSelected(String motivation) {
        for (AnalyticsSender sender : senders) {
            sender.sendStudyPlanMotivationSelected(motivation);
        }
    }

    @Override
    public void sendStudyPlanOnboardingStarted(StudyPlanOnboardingSource fromPaywall) {
        for (AnalyticsSender sender : senders) {
            sender.sendStudyPlanOnboardingStarted(fromPaywall);
        }
    }

    /**
     * zeroLevel is a boxed Boolean, so null passes through to members without being unboxed here.
     * Whether a member accepts null is decided in that member.
     */
    @Override
    public void sendStudyPlanLevelSelected(String level, Boolean zeroLevel) {
        for (AnalyticsSender sender : senders) {
            sender.sendStudyPlanLevelSelected(level, zeroLevel);
        }
    }

    @Override
    public void sendStudyPlanDaysSelected(String days, Boolean editing) {
        for (AnalyticsSender sender : senders) {
            sender.sendStudyPlanDaysSelected(days, editing);
        }
    }

    /**
     * Two boxed Booleans follow the time string. Either may be null and is forwarded as null, in
     * the order completed then off.
     */
    @Override
    public void sendStudyPlanTimeSelected(String timeSelected, Boolean completed, Boolean off) {
        for (AnalyticsSender sender : senders) {
            sender.sendStudyPlanTimeSelected(timeSelected, completed, off);
        }
    }

    @Override
    public void sendStudyPlanDurationSelected(String minutes, Boolean customTime) {
        for (AnalyticsSender sender : senders) {
            sender.sendStudyPlanDurationSelected(minutes, customTime);
        }
    }

    /**
     * Five Strings are forwarded positionally. Their order must match the overridden signature
     * exactly, because a swapped pair compiles and silently mislabels the plan for every member.
     */
    @Override
    public void sendStudyPlanGenerated(String getMinutesADayFromPojo, String getTotalDays, String getTotalDurationInMins, String currentDateWithAddedDays, String motivation) {
        for (AnalyticsSender sender : senders) {
            sender.sendStudyPlanGenerated(getMinutesADayFromPojo, getTotalDays, getTotalDurationInMins, currentDateWithAddedDays, motivation);
        }
    }

    @Override
    public void sendStudyPlanConfirmed(String studyPlanId) {
        for (AnalyticsSender sender : senders) {
            sender.sendStudyPlanConfirmed(studyPlanId);
        }
    }

    @Override
    public void sendEventStudyPlanDetailsViewed(StudyPlanOnboardingSource fromPaywall) {
        for (AnalyticsSender sender : senders) {
            sender.sendEventStudyPlanDetailsViewed(fromPaywall);
        }
    }

    @Override
    public void sendEventNextUpTapped(SourcePage sourcePage) {
        for (AnalyticsSender sender : senders) {
            sender.sendEventNextUpTapped(sourcePage);
        }
    }

    @Override
    public void sendStudyPlanSocialShared() {
        for (AnalyticsSender sender : senders) {
            sender.sendStudyPlanSocialShared();
        }
    }

    /**
     * Both arguments are Language values, forwarded interface first and course second; swapping
     * them would compile. This is the last event in the class and follows the same fan-out as the
     * rest.
     */
    @Override
    public void sendStudyPlanNewLanguageSetupStarted(Language interfaceLanguage, Language courseLanguage) {
        for (AnalyticsSender sender : senders) {
            sender.sendStudyPlanNewLanguageSetupStarted(interfaceLanguage, courseLanguage);
        }

    }
}
