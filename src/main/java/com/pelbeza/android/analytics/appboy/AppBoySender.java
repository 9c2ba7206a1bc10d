/*
 * Adapts the shared tracker interface to Appboy. Generic events go through sendEvent, which merges
 * the base class's Apptimize test map with the event's own properties and hands the result to the
 * connector. A completed subscription is reported as a purchase rather than as an event. The other
 * tracker callbacks here are overridden with empty bodies, so this sender records nothing for
 * them.
 */
package com.pelbeza.android.analytics.appboy;

import com.pelbeza.android.analytics.BaseTrackerSender;
import com.pelbeza.android.analytics.UserMetadataRetriever;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.common.purchase.model.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppBoySender extends BaseTrackerSender {

    /**
     * Every Appboy call from this class goes through this connector; nothing here touches the SDK
     * directly.
     */
    private final AppBoyConnector connector;

    public AppBoySender(AppBoyConnector connector, UserMetadataRetriever userMetadataRetriever) {
        super(userMetadataRetriever);
        this.connector = connector;
    }

    @Override
    public void sendEvent(String event, Map<String, String> eventInfo) {
        // The test info map is taken first and the event's entries are written over it, so on a
        // duplicate key the event value wins. For example, test map x=a plus event x=b sends x=b.
        HashMap<String, String> eventProperties = getApptimizeTestInfoMap();
        eventProperties.putAll(eventInfo);
        connector.sendEvent(event, eventProperties);
    }

    /**
     * The empty overrides from here on leave these conversation and social events unsent to
     * Appboy.
     */
    @Override
    public void sendEventConversationStartedRecording(String conversationExerciseId) {

    }

    @Override
    public void sendEventConversationHintShown(String conversationExerciseId) {

    }

    @Override
    public void sendEventConversationStartedRecordingAgain(String conversationExerciseId) {

    }

    @Override
    public void sendEventConversationStoppedRecording(String conversationExerciseId) {

    }

    @Override
    public void sendEventConversationExerciseOptionChosen(
            String conversationExerciseId, ConversationType conversationType) {

    }

    @Override
    public void sendEventConversationExerciseSent(
            String conversationExerciseId, ConversationType conversationType, float audioDuration) {

    }

    /**
     * No Appboy event is sent when a spoken language is added or removed.
     */
    @Override
    public void sendSocialSpokenLanguageAdded(Language language, int selectedLanguagePosition,
                                              SourcePage source) {
    }

    @Override
    public void sendSocialSpokenLanguageRemoved(Language language) {
    }

    @Override
    public void sendFriendsTabViewed() {

    }

    @Override
    public void sendSocialDiscoverShuffled() {

    }

    @Override
    public void sendSocialTabViewed() {

    }

    /**
     * The discover and correction callbacks below are likewise ignored by this sender.
     */
    @Override
    public void sendDiscoverConversationFilterAdded(ArrayList<Language> startingFilters,
                                                    String correctionId) {

    }

    @Override
    public void sendOtherConversationExerciseViewed(String conversationExerciseId, String userId) {

    }

    @Override
    public void sendOwnConversationExerciseViewed(String conversationExerciseId, String userId) {

    }

    @Override
    public void sendDiscoverEndOfListReached() {

    }

    @Override
    public void sendDiscoverTabViewed() {

    }

    @Override
    public void sendCorrectButtonClicked(String correctionId, String correctorId) {

    }

    @Override
    public void sendCorrectionClicked(String exerciseIdOpenned, String conversationType, String userThatReceivedCorrectionId) {

    }

    @Override
    public void sendExerciseReplyAdded(String exerciseIdReplied,
                                       String userThatReceivedTheReplyId) {

    }

    @Override
    public void sendExerciseReplyCancelled(String exerciseIdReplied,
                                           String userThatReceivedTheReplyId) {

    }

    @Override
    public void sendExerciseCommentAdded(String exerciseIdCommented,
                                         String userThatReceivedTheCommentId) {

    }

    @Override
    public void sendExerciseRatingAdded(int previousRating, String exerciseIdCommented,
                                        String conversationType,
                                        String userThatReceivedTheCommentId) {

    }

    /**
     * A finished activity is not reported to Appboy either.
     */
    @Override
    public void sendActivityFinishedEvent(Component component, String activityId,
                                          Language interfaceLanguage,
                                          boolean passedExercise, int scorePercentage, int attemptsInSession, int previousProvidedScore) {

    }

    @Override
    public void sendExerciseDownVoteAdded(String exerciseIdCommented,
                                          String userThatReceivedTheCommentId) {

    }

    @Override
    public void sendExerciseUpVoteAdded(String exerciseIdCommented,
                                        String userThatReceivedTheCommentId) {

    }

    /**
     * Does not call the base implementation, so this purchase is the only Appboy record of a
     * subscription. The campaign, source, payment method, provider and family plan flag go unused.
     */
    @Override
    public void sendSubscriptionCompletedEvent(String campaignId, Product product,
                                               SourcePage source, String paymentMethod, PaymentProvider paymentProvider, boolean isFamilyPlan) {
        // The price passed on is the product's amount with its subscription percentage applied,
        // which the connector turns into a BigDecimal. A null product throws NullPointerException.
        connector.logPurchase(product.getSubscriptionId(), product.getCurrencyCode(), product.getPriceAmountWithSubscriptionPercentage());
    }

    /**
     * Accepted friend requests are not sent.
     */
    @Override
    public void sendAcceptedFriendRequestEvent(String uid) {

    }
}
