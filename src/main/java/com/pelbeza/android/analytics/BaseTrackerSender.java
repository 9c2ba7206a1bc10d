/*
 * Turns each analytics callback of AnalyticsSender into a named event with a flat map of string
 * properties, and hands that event to the abstract sendEvent that each subclass implements. Most
 * methods build a fresh HashMap from their arguments, turning enums, API labels, booleans and
 * numbers into strings, then pass it to dispatchEventAsync. That method copies the map and, inside
 * a block given to AsyncDispatcher.run, merges in user metadata from the shared
 * userMetadataRetriever before calling sendEvent. sendActivityFinishedEvent alone takes the direct
 * path through sendEventWithUserMetadata, which merges the metadata and calls sendEvent on the
 * calling thread. Subclasses supply only sendEvent, and they can use the static
 * getApptimizeTestInfoMap to read the current Apptimize test enrolments.
 */
package com.pelbeza.android.analytics;

import com.apptimize.Apptimize;
import com.apptimize.ApptimizeTestInfo;
import com.pelbeza.android.analytics.apptimize.ApptimizeSender;
import com.pelbeza.android.androidcommon.ui.course.UiLanguageLevel;
import com.pelbeza.android.common.analytics.EventActivityNameKt;
import com.pelbeza.android.common.analytics.InfoEvents;
import com.pelbeza.android.common.analytics.LanguageSelectorPosition;
import com.pelbeza.android.common.analytics.NextUpSourcePage;
import com.pelbeza.android.common.analytics.OptInPromotionsSourcePage;
import com.pelbeza.android.common.analytics.PreCartPage;
import com.pelbeza.android.common.analytics.ReferralPage;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.coroutines.AsyncDispatcher;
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
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fills in the event vocabulary (event names and property keys) for all callbacks, so a concrete
 * sender only decides how a finished name and property map is delivered.
 */
public abstract class BaseTrackerSender extends AnalyticsSender {
    /**
     * Shared source of the user metadata merged into every event; both sending paths ask it again
     * for each event rather than caching the result.
     */
    protected final UserMetadataRetriever userMetadataRetriever;

    /**
     * The retriever is stored as given and is dereferenced on every send, so a null retriever
     * fails only when the first event is sent.
     */
    protected BaseTrackerSender(UserMetadataRetriever userMetadataRetriever) {
        this.userMetadataRetriever = userMetadataRetriever;
    }

    /**
     * Builds a map from test id to enrolled variant id, both as strings. For example, an entry
     * whose test id is 12 and variant id is 3 becomes "12" -> "3". The keys of the map Apptimize
     * returns are read only to look entries up; they are not copied. A null or empty result from
     * Apptimize gives an empty map, never null.
     */
    protected static HashMap<String, String> getApptimizeTestInfoMap() {
        HashMap<String, String> infos = new HashMap<>();
        Map<String, ApptimizeTestInfo> info = Apptimize.getTestInfo();
        if (info != null && !info.isEmpty()) {
            // Each value is looked up by its key, so two entries that report the same test id
            // collapse into one, and the one iterated last wins.
            for (String key : info.keySet()) {
                ApptimizeTestInfo apptimizeTestInfo = info.get(key);
                infos.put(String.valueOf(apptimizeTestInfo.getTestId()), String.valueOf(apptimizeTestInfo.getEnrolledVariantId()));
            }
            return infos;
        }
        return infos;
    }

    /**
     * Single point where both sending paths fetch metadata. Each call goes back to the retriever,
     * so each event carries the metadata current when it is built.
     */
    private Map<String, String> obtainUserMetadataProperties() {
        return this.userMetadataRetriever.obtainUserMetadataProperties();
    }

    @Override
    public void sendUserRegisteredEvent(Date birth, Language interfaceLanguage, Language learningLanguage, RegistrationType registrationType, String gender) {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_type", registrationType.toApi());
        map.put("role", gender);
        dispatchEventAsync("user_register_success", map);
    }

    @Override
    public void sendUserLoggedInEvent(RegistrationType registrationType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_type", registrationType.toApi());
        dispatchEventAsync("user_login_success", map);
    }

    @Override
    public void sendUserLoggedInEvent(RegistrationType registrationType, String generatedId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_type", registrationType.toApi());
        map.put("autologin_source", generatedId);
        dispatchEventAsync("user_login_success", map);
    }

    @Override
    public void sendPracticeStartedEvent(Component activity, Language language) {
        HashMap<String, String> map = new HashMap<>();
        map.put("unit_id", activity.getParentRemoteId());
        map.put("activity_id", activity.getRemoteId());
        map.put("activity_type", EventActivityNameKt.mapActitivtyToEventName(activity));
        dispatchEventAsync("activity_started", map);
    }

    @Override
    public void sendLoginFailedEvent(String errorDescription, RegistrationType registrationType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("error", errorDescription);
        map.put("access_type", registrationType.toApi());
        dispatchEventAsync("user_login_failed", map);
    }

    @Override
    public void sendLoginFailedEvent(String errorDescription, RegistrationType registrationType, String generatedId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("error", errorDescription);
        map.put("access_type", registrationType.toApi());
        map.put("autologin_source", generatedId);
        dispatchEventAsync("user_login_failed", map);
    }

    @Override
    public void sendRegistrationFailedEvent(String errorDescription) {
        HashMap<String, String> map = new HashMap<>();
        map.put("error", errorDescription);
        dispatchEventAsync("user_register_failed", map);
    }

    @Override
    public void sendActivityFinishedEvent(Component activity, String objectiveRemoteId, Language learningLanguage, boolean passed, int score, int nrOfGradableEntities, int nextExerciseIndex) {
        HashMap<String, String> map = new HashMap<>();
        map.put("unit_id", activity.getParentRemoteId());
        // A null objective id becomes an empty string, so objective_id is always present. This
        // matters here because the map is later copied into a ConcurrentHashMap, which throws
        // NullPointerException on any null key or value.
        if (objectiveRemoteId == null) {
            objectiveRemoteId = "";
        }
        map.put("objective_id", objectiveRemoteId);
        map.put("num_gradable_entities", String.valueOf(nrOfGradableEntities));
        // The index of the next exercise is what is reported as the number of entities taken. A
        // learner who stopped before exercise 7 of 10 is reported as having taken 7.
        map.put("num_gradable_entities_taken", String.valueOf(nextExerciseIndex));
        map.put("activity_id", activity.getRemoteId());
        map.put("activity_type", EventActivityNameKt.mapActitivtyToEventName(activity));
        map.put("activity_result", passed ? "pass" : "fail");
        map.put("score", String.valueOf(score));
        sendEventWithUserMetadata("activity_finished", map);
    }

    @Override
    public void sendPaywallViewedEvent(SourcePage ecommerceOrigin, String discountAmount, boolean isFreeTrial) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ecommerce_origin", ecommerceOrigin.name());
        map.put("discount_amount", discountAmount);
        map.put("free_trial", String.valueOf(isFreeTrial));
        dispatchEventAsync("paywall_viewed", map);
    }

    @Override
    public void sendSubscriptionClickedEvent(SubscriptionPeriod subscriptionPeriod, SourcePage ecommerceOrigin, String discountAmount, PaymentProvider paymentMethod, boolean isFreeTrial, boolean isAccountOnHold, boolean isGracePeriod) {
        HashMap<String, String> map = new HashMap<>();
        map.put("subscription_type", subscriptionPeriod.getLabel());
        map.put("ecommerce_origin", ecommerceOrigin.name());
        map.put("discount_amount", discountAmount);
        map.put("paymentMethod", paymentMethod.getEventValue());
        map.put("free_trial", String.valueOf(isFreeTrial));
        map.put("account_hold", String.valueOf(isAccountOnHold));
        map.put("grace_period", String.valueOf(isGracePeriod));
        dispatchEventAsync("cart_entered", map);
    }

    @Override
    public void sendSubscriptionCompletedEvent(String subscriptionId, Product product, SourcePage ecommerceOrigin, String discountAmount, PaymentProvider paymentMethod, boolean isFreeTrial) {
        // Formatting with Locale.US fixes the decimal separator to a dot whatever the device
        // locale, and %.2f rounds. For example, 59.994 gives "59.99" and 9.5 gives "9.50".
        String subscriptionValue = String.format(Locale.US, "%.2f", Double.valueOf(product.getPriceAmountWithSubscriptionPercentage()));
        HashMap<String, String> map = new HashMap<>();
        map.put("subscription_type", product.getSubscriptionLabel());
        // Only senders that are ApptimizeSender instances also get the currency under
        // apptimize_user_currency; every sender still gets it under the plain currency key.
        if (this instanceof ApptimizeSender) {
            map.put("apptimize_user_currency", product.getCurrencyCode());
        }
        map.put("transaction_value", subscriptionValue);
        map.put("currency", product.getCurrencyCode());
        map.put("paymentMethod", paymentMethod.getEventValue());
        map.put("ecommerce_origin", ecommerceOrigin.name());
        map.put("discount_amount", discountAmount);
        map.put("free_trial", String.valueOf(isFreeTrial));
        dispatchEventAsync("purchase_success", map);
    }

    @Override
    public void sendPricesShownEvent(SourcePage ecommerceOrigin, String discountAmount) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ecommerce_origin", ecommerceOrigin.name());
        map.put("discount_amount", discountAmount);
        dispatchEventAsync("prices_page_viewed", map);
    }

    @Override
    public void sendUserReturns(int returnTimes) {
        HashMap<String, String> map = new HashMap<>();
        map.put("visit_count", String.valueOf(returnTimes));
        dispatchEventAsync("user_returns", map);
    }

    @Override
    public void sendDeepLinkReceivedEvent(DeepLinkType locationName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("deep_link_location", locationName.getName());
        dispatchEventAsync("deep_link_received", map);
    }

    @Override
    public void sendVocabKeyPhrasePlayedEvent() {
        sendEmptyEvent("vocabulary_keyphrase_audio_played");
    }

    @Override
    public void sendVocabPhrasePlayedEvent() {
        sendEmptyEvent("vocabulary_phrase_audio_played");
    }

    @Override
    public void sendVocabRemovedFromFavourites(VocabSourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.getSourcePage());
        dispatchEventAsync("vocabulary_unstarred", map);
    }

    @Override
    public void sendVocabSavedAsFavourite(VocabSourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.getSourcePage());
        dispatchEventAsync("vocabulary_starred", map);
    }

    @Override
    public void sendCertificateShared() {
        sendEmptyEvent("certificate_shared");
    }

    @Override
    public void sendCourseSelectionViewed() {
        sendEmptyEvent("courses_viewed");
    }

    @Override
    public void sendUserProfileModifiedEvent(String infoChanged, SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("info_changed", infoChanged);
        map.put("source_page", sourcePage.name());
        dispatchEventAsync("profile_info_modified", map);
    }

    @Override
    public void sendOwnedProfileViewed() {
        sendEmptyEvent("profile_own_viewed");
    }

    @Override
    public void sendOtherProfileViewed(String viewedUid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("viewed_uid", viewedUid);
        dispatchEventAsync("profile_others_viewed", map);
    }

    @Override
    public void sendUnitOpenedEvent(String unitId, String objectiveId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("unit_id", unitId);
        map.put("objective_id", objectiveId);
        dispatchEventAsync("unit_opened", map);
    }

    @Override
    public void sendUnitFinishedEvent(String unitId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("unit_id", unitId);
        dispatchEventAsync("unit_finished", map);
    }

    @Override
    public void sendLessonFinishedEvent(String lessonId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("objective_id", lessonId);
        dispatchEventAsync("lesson_finished", map);
    }

    @Override
    public void sendOfflineModeDownloadPressed() {
        dispatchEventAsync("download_pressed", new HashMap<>());
    }

    @Override
    public void sendSpeakingExerciseSkipped(HashMap<String, String> map) {
        dispatchEventAsync("speaking_exercise_skipped", map);
    }

    @Override
    public void sendSpeakingExerciseTriedAgain(HashMap<String, String> map) {
        dispatchEventAsync("speaking_exercise_reattempted", map);
    }

    @Override
    public void sendSpeakingExerciseFailed(HashMap<String, String> map) {
        dispatchEventAsync("speaking_exercise_failed", map);
    }

    @Override
    public void sendSpeakingExercisePassed(HashMap<String, String> map) {
        dispatchEventAsync("speaking_exercise_passed", map);
    }

    @Override
    public void sendSpeakingExerciseStoppedRecording(HashMap<String, String> map) {
        dispatchEventAsync("speaking_exercise_stopped_recording", map);
    }

    @Override
    public void sendSpeakingExerciseStartedRecording(HashMap<String, String> map) {
        dispatchEventAsync("speaking_exercise_started_recording", map);
    }

    @Override
    public void sendSpeakingExerciseStarted(HashMap<String, String> map) {
        dispatchEventAsync("speaking_exercise_started", map);
    }

    @Override
    public void sendCartAbandonmentTriggered(SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.name());
        dispatchEventAsync("cart_abandonment_triggered", map);
    }

    @Override
    public void sendPaymentOptionsViewed() {
        sendEmptyEvent("payment_options_viewed");
    }

    @Override
    public void sendVocabSectionViewed(VocabularyType type) {
        switch (type) {
            case FAVOURITE:
                sendEmptyEvent("vocab_trainer_favourites_viewed");
                return;
            case SEEN:
                sendEmptyEvent("vocab_trainer_all_viewed");
                return;
            default:
                return;
        }
    }

    @Override
    public void sendCertificateSharedOnLinkedinEvent() {
        sendEmptyEvent("certificate_added_linkedin_profile");
    }

    @Override
    public void sendEndOfLevelTestFinished(CertificateResult certificateResult, GroupLevel level) {
        HashMap<String, String> map = new HashMap<>();
        map.put("course_level", level.getId());
        map.put("result", certificateResult.isSuccess() ? "passed" : "failed");
        map.put("grade", certificateResult.getCertificateGrade().getApiValue());
        map.put("score", String.valueOf(certificateResult.getScore()));
        dispatchEventAsync("end_of_level_test_finished", map);
    }

    @Override
    public void sendEndOfLevelTestStarted(GroupLevel groupLevel) {
        HashMap<String, String> map = new HashMap<>();
        map.put("course_level", groupLevel.getId());
        dispatchEventAsync("end_of_level_test_started", map);
    }

    @Override
    public void sendLevelChooserBeginnerButtonClicked() {
        sendEmptyEvent("placement_chooser_beginner_pressed");
    }

    @Override
    public void sendLevelChooserFindMyLevelButtonClicked() {
        sendEmptyEvent("placement_chooser_find_my_level_pressed");
    }

    @Override
    public void sendPaymentMethodGooglePlayChosen() {
        sendEmptyEvent("payment_options_google_chosen");
    }

    @Override
    public void sendCertificateSend() {
        sendEmptyEvent("certificate_sent");
    }

    @Override
    public void sendPlanUpgradeScreenViewed() {
        sendEmptyEvent("plan_upgrade_screen_viewed");
    }

    @Override
    public void sendSocialSpokenLanguageAdded(Language language, int fluency, SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        UiLanguageLevel level = UiLanguageLevel.Companion.get(fluency);
        map.put("spoken_language", language.toString());
        map.put("fluency", level.getEventIdStr());
        map.put("source_page", sourcePage.name());
        dispatchEventAsync("language_spoken_added", map);
    }

    @Override
    public void sendSocialSpokenLanguageRemoved(Language language) {
        HashMap<String, String> map = new HashMap<>();
        map.put("spoken_language", language.toString());
        dispatchEventAsync("language_spoken_removed", map);
    }

    @Override
    public void sendEventShowKeyphrase() {
        sendEmptyEvent("vocab_trainer_keyphrase_shown");
    }

    @Override
    public void sendReferralOverlayViewed(SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.toString());
        dispatchEventAsync("referral_overlay_viewed", map);
    }

    @Override
    public void sendReferralOverlayClicked(SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.toString());
        dispatchEventAsync("referral_overlay_clicked", map);
    }

    @Override
    public void sendReferralOverlayContinue(SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("position", sourcePage.toString());
        dispatchEventAsync("referral_overlay_continue", map);
    }

    @Override
    public void sendReferralSignpostingClicked(SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("position", sourcePage.toString());
        dispatchEventAsync("referral_signposting_clicked", map);
    }

    @Override
    public void sendReferralSignpostingViewed(SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("position", sourcePage.toString());
        dispatchEventAsync("referral_signposting_viewed", map);
    }

    @Override
    public void sendReferralPageSeen(ReferralPage referralPage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("position", referralPage.name());
        dispatchEventAsync("referral_share_page_viewed", map);
    }

    @Override
    public void sendReferralTermsLinkClicked() {
        sendEmptyEvent("referral_terms_link_clicked");
    }

    @Override
    public void sendReferralLinkShared(String users) {
        HashMap<String, String> map = new HashMap<>();
        map.put("method", users);
        dispatchEventAsync("referral_link_shared", map);
    }

    @Override
    public void updateUserMetadata() {
        this.userMetadataRetriever.obtainUserMetadataWrapper();
    }

    @Override
    public void sendPlacementTestDisclaimerSeen(SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.name());
        dispatchEventAsync("placement_disclaimer_page_viewed", map);
    }

    @Override
    public void sendSocialDiscoverShuffled() {
        sendEmptyEvent("social_discover_shuffled");
    }

    @Override
    public void sendNotificationsViewed(SubscriptionStatus type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("featured_notification", type.eventName());
        dispatchEventAsync("notifications_tab_viewed", map);
    }

    @Override
    public void sendAddedFriendEvent(String userUid, SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("friend_uid", userUid);
        map.put("source_page", sourcePage.toString());
        dispatchEventAsync("friend_added", map);
    }

    @Override
    public void sendAcceptedFriendRequestEvent(String friendUid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("friend_uid", friendUid);
        dispatchEventAsync("friend_request_accepted", map);
    }

    @Override
    public void sendIgnoredFriendRequestEvent(String friendUid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("friend_uid", friendUid);
        dispatchEventAsync("friend_request_ignored", map);
    }

    @Override
    public void sendRemoveFriendEvent(String friendUid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("friend_uid", friendUid);
        dispatchEventAsync("friend_removed", map);
    }

    @Override
    public void sendCorrectionRequested() {
        sendEmptyEvent("correction_requested");
    }

    @Override
    public void sendPrivateModeChanged(boolean isPrivate) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", isPrivate ? "on" : "off");
        dispatchEventAsync("private_mode_changed", map);
    }

    @Override
    public void sendTurnedOffNotifications() {
        sendEmptyEvent("push_notifications_all_disabled");
    }

    @Override
    public void sendNotificationSettingsStatus(NotificationSettingsType type, boolean status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type.getTypeName());
        map.put("status", status ? "on" : "off");
        dispatchEventAsync("notifications_by_type_filtered", map);
    }

    @Override
    public void sendViewedOwnFriendsList() {
        sendEmptyEvent("friend_list_own_viewed");
    }

    @Override
    public void sendViewedUserFriendsList() {
        sendEmptyEvent("friend_list_other_user_viewed");
    }

    @Override
    public void sendLandingScreenViewed() {
        sendEmptyEvent("landing_screen_viewed");
    }

    @Override
    public void sendLanguageSelectionViewed(LanguageSelectorPosition languageSelectorPosition) {
        HashMap<String, String> map = new HashMap<>();
        map.put("position", languageSelectorPosition.name());
        dispatchEventAsync("language_selection_viewed", map);
    }

    @Override
    public void sendLoginFormViewed() {
        sendEmptyEvent("login_page_viewed");
    }

    @Override
    public void sendSocialTabViewed() {
        sendEmptyEvent("social_viewed");
    }

    @Override
    public void sendDiscoverTabViewed() {
        sendEmptyEvent("social_discover_tab_viewed");
    }

    @Override
    public void sendFriendsTabViewed() {
        sendEmptyEvent("social_friends_tab_viewed");
    }

    @Override
    public void sendDiscoverEndOfListReached() {
        sendEmptyEvent("social_discover_end_of_exercise_list");
    }

    @Override
    public void sendOwnConversationExerciseViewed(String exerciseType, String exerciseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_type", exerciseType);
        map.put("exercise_id", exerciseId);
        dispatchEventAsync("conversation_exercise_own_viewed", map);
    }

    @Override
    public void sendOtherConversationExerciseViewed(String exerciseType, String exerciseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_type", exerciseType);
        map.put("exercise_id", exerciseId);
        dispatchEventAsync("conversation_exercise_other_users_viewed", map);
    }

    @Override
    public void sendCorrectButtonClicked(String exerciseType, String exerciseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_type", exerciseType);
        map.put("exercise_id", exerciseId);
        dispatchEventAsync("conversation_exercise_tapped_correct", map);
    }

    @Override
    public void sendExerciseCommentAdded(String exerciseType, String exerciseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_type", exerciseType);
        map.put("exercise_id", exerciseId);
        dispatchEventAsync("conversation_exercise_added_comment", map);
    }

    @Override
    public void sendCorrectionClicked(String exerciseType, String correctionType, String exerciseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_type", exerciseType);
        map.put("correction_type", correctionType);
        map.put("exercise_id", exerciseId);
        dispatchEventAsync("conversation_exercise_added_correction", map);
    }

    @Override
    public void sendExerciseRatingAdded(int rating, String exerciseType, String correctionType, String exerciseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_type", exerciseType);
        map.put("exercise_id", exerciseId);
        map.put("rating", String.valueOf(rating));
        dispatchEventAsync("conversation_exercise_added_rating", map);
    }

    @Override
    public void sendExerciseUpVoteAdded(String exerciseType, String exerciseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_type", exerciseType);
        map.put("exercise_id", exerciseId);
        dispatchEventAsync("conversation_exercise_added_upvote", map);
    }

    @Override
    public void sendExerciseDownVoteAdded(String exerciseType, String exerciseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_type", exerciseType);
        map.put("exercise_id", exerciseId);
        dispatchEventAsync("conversation_exercise_added_downvote", map);
    }

    @Override
    public void sendExerciseReplyAdded(String exerciseType, String exerciseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_type", exerciseType);
        map.put("exercise_id", exerciseId);
        dispatchEventAsync("conversation_exercise_inline_reply", map);
    }

    @Override
    public void sendExerciseReplyCancelled(String exerciseType, String exerciseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_type", exerciseType);
        map.put("exercise_id", exerciseId);
        dispatchEventAsync("conversation_exercise_spoken_reply_cancel", map);
    }

    @Override
    public void sendConversationInteraction(String exerciseType, String correctionType, String exerciseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_type", exerciseType);
        map.put("correction_type", correctionType);
        map.put("exercise_id", exerciseId);
        dispatchEventAsync("conversation_exercise_interact", map);
    }

    @Override
    public void sendDiscoverConversationFilterAdded(ArrayList<Language> languages, String exerciseType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_type", exerciseType);
        map.put("language_selected", languages.toString().substring(1).replace("]", ""));
        dispatchEventAsync("social_discover_filtered", map);
    }

    @Override
    public void sendBestCorrectionGiven(String exerciseType, String exerciseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_type", exerciseType);
        map.put("exercise_id", exerciseId);
        dispatchEventAsync("conversation_exercise_best_correction_given", map);
    }

    @Override
    public void sendExerciseCorrectionReceived(String exerciseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_id", exerciseId);
        dispatchEventAsync("conversation_exercise_correction_received", map);
    }

    @Override
    public void sendEventConversationHintShown(String entityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_entity_id", entityId);
        dispatchEventAsync("conversation_exercise_hint_shown", map);
    }

    @Override
    public void sendEventConversationExerciseOptionChosen(String entityId, ConversationType type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_entity_id", entityId);
        switch (type) {
            case WRITTEN:
                dispatchEventAsync("conversation_exercise_written_chosen", map);
                return;
            case SPOKEN:
                dispatchEventAsync("conversation_exercise_spoken_chosen", map);
                return;
            default:
                return;
        }
    }

    @Override
    public void sendEventConversationExerciseSent(String entityId, ConversationType type, float seconds) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_entity_id", entityId);
        switch (type) {
            case WRITTEN:
                dispatchEventAsync("conversation_exercise_written_sent", map);
                return;
            case SPOKEN:
                map.put("duration", String.valueOf(seconds));
                dispatchEventAsync("conversation_exercise_spoken_sent", map);
                return;
            default:
                return;
        }
    }

    @Override
    public void sendEventConversationSpokenToolTipShown(String entityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_entity_id", entityId);
        dispatchEventAsync("conversation_exercise_spoken_tooltip_shown", map);
    }

    @Override
    public void sendEventConversationStartedRecording(String entityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_entity_id", entityId);
        dispatchEventAsync("conversation_exercise_spoken_started_recording", map);
    }

    @Override
    public void sendEventConversationStoppedRecording(String entityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_entity_id", entityId);
        dispatchEventAsync("conversation_exercise_spoken_stopped_recording", map);
    }

    @Override
    public void sendEventConversationDeleteAudioFile(String entityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_entity_id", entityId);
        dispatchEventAsync("conversation_exercise_spoken_deleted_recording", map);
    }

    @Override
    public void sendEventConversationStartedRecordingAgain(String entityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_entity_id", entityId);
        dispatchEventAsync("conversation_exercise_spoken_recorded_again", map);
    }

    @Override
    public void sendCorrectionRequestDialogSkipped(String entityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_entity_id", entityId);
        dispatchEventAsync("correction_request_dialog_skipped", map);
    }

    @Override
    public void sendCorrectionRequestDialogSearch(String entityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_entity_id", entityId);
        dispatchEventAsync("correction_request_dialog_search", map);
    }

    @Override
    public void sendCorrectionRequestDialogViewed(String entityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_entity_id", entityId);
        dispatchEventAsync("correction_request_dialog_viewed", map);
    }

    @Override
    public void sendInterfaceCourseLanguageContinued() {
        sendEmptyEvent("interface_course_lang_continued");
    }

    @Override
    public void sendInterfaceCourseLanguageCancelled() {
        sendEmptyEvent("interface_course_lang_cancelled");
    }

    @Override
    public void sendLessonOpened(String lessonId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("objective_id", lessonId);
        dispatchEventAsync("lesson_opened", map);
    }

    @Override
    public void sendLessonCellExpanded(String lessonId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("objective_id", lessonId);
        dispatchEventAsync("lesson_cell_expanded", map);
    }

    @Override
    public void sendLessonCellClosed(String lessonId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("objective_id", lessonId);
        dispatchEventAsync("lesson_cell_closed", map);
    }

    @Override
    public void sendUnitDetailViewed(String lessonId, String exerciseUid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("objective_id", lessonId);
        map.put("unit_id", exerciseUid);
        dispatchEventAsync("unit_detail_viewed", map);
    }

    @Override
    public void sendNextUpButtonTapped(NextUpSourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.name());
        dispatchEventAsync("next_up_tapped", map);
    }

    @Override
    public void sendUnitDetailActivitySwiped(String lessonId, String exerciseUid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("objective_id", lessonId);
        map.put("unit_id", exerciseUid);
        dispatchEventAsync("unit_detail_activity_swiped", map);
    }

    @Override
    public void sendSeeAllPlansClicked(SourcePage sourcePage, boolean isFreeTrial) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.name());
        map.put("free_trial", String.valueOf(isFreeTrial));
        dispatchEventAsync("paywall_see_all_plans_clicked", map);
    }

    @Override
    public void sendPricesLoadingFailed() {
        sendEmptyEvent("prices_loading_failed");
    }

    @Override
    public void sendSlowdownAudioPressed() {
        sendEmptyEvent("slowdown_audio_pressed");
    }

    @Override
    public void sendSpeakingExerciseAudioPlayed() {
        sendEmptyEvent("speaking_exercise_audio_played");
    }

    @Override
    public void sendSpeakingExerciseFinished(HashMap<String, String> map) {
        dispatchEventAsync("speaking_exercise_finished", map);
    }

    @Override
    public void sendDashboardViewed() {
        sendEmptyEvent("dashboard_viewed");
    }

    @Override
    public void sendOwnExercisesViewed() {
        sendEmptyEvent("exercises_own_viewed");
    }

    @Override
    public void sendOwnCorrectionsViewed() {
        sendEmptyEvent("corrections_own_viewed");
    }

    @Override
    public void sendOtherExercisesViewed() {
        sendEmptyEvent("exercises_others_viewed");
    }

    @Override
    public void sendOtherCorrectionsViewed() {
        sendEmptyEvent("corrections_others_viewed");
    }

    @Override
    public void sendEventUpgradeOverlayViewed(Map<String, String> map) {
        dispatchEventAsync("upgrade_overlay_viewed", map);
    }

    @Override
    public void sendEventUpgradeOverlayContinue(Map<String, String> map) {
        dispatchEventAsync("upgrade_overlay_continue", map);
    }

    @Override
    public void sendEventUpgradeOverlayClicked(Map<String, String> map) {
        dispatchEventAsync("upgrade_overlay_clicked", map);
    }

    @Override
    public void sendPlacementChooserStartPressed() {
        sendEmptyEvent("placement_chooser_placement_test_pressed");
    }

    @Override
    public void sendPlacementTestStarted(String transactionId, Language language) {
        HashMap<String, String> map = new HashMap<>();
        map.put("placement_test_transaction_id", transactionId);
        dispatchEventAsync("placement_test_started", map);
    }

    @Override
    public void sendPlacementTestTimeExpired(String placementTestExerciseId, String transactionId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("placement_test_transaction_id", transactionId);
        map.put("exercise_id", placementTestExerciseId);
        dispatchEventAsync("placement_test_time_expired", map);
    }

    @Override
    public void sendPlacementTestFinished(String transactionId, int numExercisesCompleted, String result) {
        HashMap<String, String> map = new HashMap<>();
        map.put("placement_test_transaction_id", transactionId);
        map.put("lessons_completed", String.valueOf(numExercisesCompleted));
        map.put("level_placed", result);
        dispatchEventAsync("placement_test_finished", map);
    }

    @Override
    public void sendPlacementTestError(String reason) {
        HashMap<String, String> map = new HashMap<>();
        map.put("error", reason);
        dispatchEventAsync("placement_test_error", map);
    }

    @Override
    public void sendPlacementTestReattempted(int numTimePlacementTestWasTaken) {
        HashMap<String, String> map = new HashMap<>();
        map.put("times_placement_test_taken", String.valueOf(numTimePlacementTestWasTaken));
        dispatchEventAsync("placement_test_reattempted", map);
    }

    @Override
    public void sendPlacementTestAbandoned(int numExercisesCompleted) {
        HashMap<String, String> map = new HashMap<>();
        map.put("num_exercises_completed", String.valueOf(numExercisesCompleted));
        dispatchEventAsync("placement_test_abandoned", map);
    }

    @Override
    public void sendRegistrationViewedEvent() {
        dispatchEventAsync("registration_page_viewed", new HashMap<>());
    }

    @Override
    public void sendProgressStatsScreenViewed(int level, int uniqueWordsSeen, int daysActive, String timesPerWeekEventProperty) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fluency", String.valueOf(level));
        map.put("num_words", String.valueOf(uniqueWordsSeen));
        map.put("num_days_active", String.valueOf(daysActive));
        map.put("days_active", timesPerWeekEventProperty);
        dispatchEventAsync("progress_screen_viewed", map);
    }

    @Override
    public void sendOnboardingInfoScreenViewed(int value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("screen_num", String.valueOf(value));
        map.put("version", "how_app_works");
        dispatchEventAsync("onboarding_info_screen_viewed", map);
    }

    @Override
    public void sendExerciseAttemptReached(String exerciseId, String activityId, String unitId, String lessonId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("exercise_id", exerciseId);
        map.put("activity_id", activityId);
        map.put("unit_id", unitId);
        map.put("objective_id", lessonId);
        dispatchEventAsync("exercise_attempt_limit_reached", map);
    }

    @Override
    public void sendOptInPromotionsToogle(boolean optedOrNot, OptInPromotionsSourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("opted", String.valueOf(optedOrNot));
        map.put("source_page", sourcePage.name());
        dispatchEventAsync("promotionscomms_selected", map);
    }

    @Override
    public void sendOptInPromotionsViewed(OptInPromotionsSourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.name());
        dispatchEventAsync("promotionscomms_viewed", map);
    }

    @Override
    public void sendPaywallClickedEvent(SourcePage source, String discountInEuros, boolean freeTrialActive) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ecommerce_origin", source.name());
        map.put("discount_amount", discountInEuros);
        map.put("free_trial", String.valueOf(freeTrialActive));
        dispatchEventAsync("paywall_clicked", map);
    }

    @Override
    public void sendPaywallContinueEvent(SourcePage source, String discountInEuros, boolean freeTrialActive) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ecommerce_origin", source.name());
        map.put("discount_amount", discountInEuros);
        map.put("free_trial", String.valueOf(freeTrialActive));
        dispatchEventAsync("paywall_continue", map);
    }

    @Override
    public void sendDefaultPaymentMethodInSelector(PaymentProvider paymentMethod, boolean freeTrialEnabled) {
        HashMap<String, String> map = new HashMap<>();
        map.put("free_trial", String.valueOf(freeTrialEnabled));
        if (paymentMethod != null) {
            map.put("paymentMethod", paymentMethod.getEventValue());
        }
        dispatchEventAsync("cart_psp_selection_viewed", map);
    }

    @Override
    public void sendPaymentMethodChangedInSelector(PaymentProvider paymentMethod, boolean freeTrialEnabled) {
        HashMap<String, String> map = new HashMap<>();
        map.put("free_trial", String.valueOf(freeTrialEnabled));
        map.put("paymentMethod", paymentMethod.getEventValue());
        dispatchEventAsync("cart_psp_change", map);
    }

    @Override
    public void sendCancellationFlowStarted() {
        dispatchEventAsync("cancellation_flow_initialised", new HashMap<>());
    }

    @Override
    public void sendCancellationFlowCompleted() {
        dispatchEventAsync("cancellation_flow_final_cancel", new HashMap<>());
    }

    @Override
    public void sendOnboardingFlowStarted(SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.name());
        dispatchEventAsync("friend_onboarding_flow_started", map);
    }

    @Override
    public void sendFriendRecommendationViewed(SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.name());
        dispatchEventAsync("friend_suggestion_viewed", map);
    }

    @Override
    public void sendFriendOnboardingSkipped(SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.name());
        dispatchEventAsync("friend_onboarding_skipped", map);
    }

    @Override
    public void sendFriendRecommendationAddAll(SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.name());
        dispatchEventAsync("friend_suggestion_add_all", map);
    }

    @Override
    public void sendFriendOnboardingLanguageSpeakingViewed() {
        dispatchEventAsync("friend_onboarding_language_speaking_viewed", new HashMap<>());
    }

    @Override
    public void sendFriendOnboardingProfilePictureViewed() {
        dispatchEventAsync("friend_onboarding_profile_picture_viewed", new HashMap<>());
    }

    @Override
    public void sendSnackbarViewed(InfoEvents infoEvents) {
        HashMap<String, String> map = new HashMap<>();
        map.put("property_info", infoEvents.name());
        dispatchEventAsync("snackbar_viewed", map);
    }

    @Override
    public void sendSnackbarClicked(InfoEvents infoEvents) {
        HashMap<String, String> map = new HashMap<>();
        map.put("property_info", infoEvents.name());
        dispatchEventAsync("snackbar_clicked", map);
    }

    @Override
    public void sendSnackbarContinue(InfoEvents infoEvents) {
        HashMap<String, String> map = new HashMap<>();
        map.put("property_info", infoEvents.name());
        dispatchEventAsync("snackbar_continue", map);
    }

    @Override
    public void sendInAppMessageViewed(InfoEvents infoEvents) {
        HashMap<String, String> map = new HashMap<>();
        map.put("property_info", infoEvents.name());
        dispatchEventAsync("inapp_message_viewed", map);
    }

    @Override
    public void sendInAppMessageClicked(InfoEvents infoEvents) {
        HashMap<String, String> map = new HashMap<>();
        map.put("property_info", infoEvents.name());
        dispatchEventAsync("inapp_message_clicked", map);
    }

    @Override
    public void sendInAppMessageContinue(InfoEvents infoEvents) {
        HashMap<String, String> map = new HashMap<>();
        map.put("property_info", infoEvents.name());
        dispatchEventAsync("inapp_message_continue", map);
    }

    @Override
    public void sendRatingPromptViewed() {
        dispatchEventAsync("rating_prompt_viewed", new HashMap<>());
    }

    @Override
    public void sendRatingPromptClicked() {
        dispatchEventAsync("rating_prompt_clicked", new HashMap<>());
    }

    @Override
    public void sendRatingPromptDismissed() {
        dispatchEventAsync("rating_prompt_continue", new HashMap<>());
    }

    @Override
    public void sendPreCartScreenViewedEvent(PreCartPage preCartPage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("screen_name", preCartPage.name());
        dispatchEventAsync("pre_cart_screen_viewed", map);
    }

    @Override
    public void sendStudyPlanOnboardingStarted(StudyPlanOnboardingSource source) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", source.getSourcePage());
        dispatchEventAsync("study_planner_onboarding_started", map);
    }

    @Override
    public void sendStudyPlanMotivationSelected(String reason) {
        HashMap<String, String> map = new HashMap<>();
        map.put("reason", reason);
        dispatchEventAsync("study_planner_onboarding_reason_selected", map);
    }

    @Override
    public void sendStudyPlanLevelSelected(String level, Boolean isChanged) {
        HashMap<String, String> map = new HashMap<>();
        map.put("level", level);
        map.put("edited", isChanged.toString());
        dispatchEventAsync("study_planner_onboarding_level_selected", map);
    }

    @Override
    public void sendStudyPlanDaysSelected(String days, Boolean isChanged) {
        HashMap<String, String> map = new HashMap<>();
        map.put("days", days);
        map.put("edited", isChanged.toString());
        dispatchEventAsync("study_planner_onboarding_days_selected", map);
    }

    @Override
    public void sendStudyPlanTimeSelected(String minutesPerDay, Boolean notificationsEnabled, Boolean isChanged) {
        HashMap<String, String> map = new HashMap<>();
        map.put("time", minutesPerDay);
        map.put("edited", isChanged.toString());
        map.put("notifications", notificationsEnabled.toString());
        dispatchEventAsync("study_planner_onboarding_time_selected", map);
    }

    @Override
    public void sendStudyPlanDurationSelected(String durationInMonths, Boolean isChanged) {
        HashMap<String, String> map = new HashMap<>();
        map.put("duration", durationInMonths);
        map.put("edited", isChanged.toString());
        dispatchEventAsync("study_planner_study_duration_selected", map);
    }

    @Override
    public void sendStudyPlanGenerated(String minutesPerDay, String daysPerWeek, String timeToLearn, String motivation, String interfaceLanguage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("days", daysPerWeek);
        map.put("time", minutesPerDay);
        map.put("level", motivation);
        map.put("ETA", timeToLearn);
        map.put("language", interfaceLanguage);
        dispatchEventAsync("study_plan_generated", map);
    }

    @Override
    public void sendStudyPlanConfirmed(String transactionId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("transaction_id", transactionId);
        dispatchEventAsync("study_plan_confirmed", map);
    }

    @Override
    public void sendEventStudyPlanDetailsViewed(StudyPlanOnboardingSource source) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", source.getSourcePage());
        dispatchEventAsync("study_plan_viewed", map);
    }

    @Override
    public void sendEventNextUpTapped(SourcePage sourcePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_page", sourcePage.name());
        dispatchEventAsync("next_up_tapped", map);
    }

    @Override
    public void sendStudyPlanSocialShared() {
        dispatchEventAsync("study_plan_social_shared", new HashMap<>());
    }

    @Override
    public void sendStudyPlanNewLanguageSetupStarted(Language language, Language interfaceLanguage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("new_language", language.toString());
        map.put("previous_language", interfaceLanguage.toString());
        dispatchEventAsync("study_plan_new_language_setup_started", map);
    }

    /**
     * Implemented by subclasses to deliver an event. The map it receives already holds the user
     * metadata: a HashMap when it comes through dispatchEventAsync, or a ConcurrentHashMap when it
     * comes through sendEventWithUserMetadata.
     */
    protected abstract void sendEvent(String eventName, Map<String, String> properties);

    /**
     * Merges metadata into the caller's map itself, so it is changed in place, then sends a
     * ConcurrentHashMap copy at once. Metadata is added last, so a metadata key overwrites an
     * event property of the same name. Any null key or value makes the copy throw
     * NullPointerException.
     */
    private void sendEventWithUserMetadata(String eventName, HashMap<String, String> map) {
        map.putAll(obtainUserMetadataProperties());
        sendEvent(eventName, new ConcurrentHashMap<>(map));
    }

    // Copies the properties and sends them, with the user metadata added, on the async dispatcher.
    private void dispatchEventAsync(final String eventName, Map<String, String> map) {
        // The copy is taken on the calling thread before the block is handed off, so the
        // dispatched block owns its own map and never touches the caller's.
        final HashMap<String, String> mapWithUserMetadata = new HashMap<>();
        // A null map is allowed and gives an event whose properties are only the user metadata.
        if (map != null) {
            mapWithUserMetadata.putAll(map);
        }
        AsyncDispatcher.run(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Metadata is fetched inside the block, so it reflects the retriever's state when
                // the block runs, not when the event was requested. Like the direct path, it
                // overwrites event properties with the same key.
                mapWithUserMetadata.putAll(BaseTrackerSender.this.obtainUserMetadataProperties());
                BaseTrackerSender.this.sendEvent(eventName, mapWithUserMetadata);
                // Function0<Unit> must return a value, so the block returns the Kotlin Unit
                // singleton.
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Shared by every event without arguments; the resulting event carries only the user metadata
     * added by dispatchEventAsync.
     */
    private void sendEmptyEvent(String eventName) {
        dispatchEventAsync(eventName, new HashMap<>());
    }
}
