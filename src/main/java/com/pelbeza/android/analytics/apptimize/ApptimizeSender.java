/*
 * Forwards tracker events to Apptimize. sendEvent sets each property as an Apptimize user
 * attribute and then tracks the event name. Subscription completion, subscription clicks and
 * practice starts first run the base class handling, then record extra named metrics, split by
 * plan length where one applies. The social and exercise callbacks are overridden with empty
 * bodies and send nothing.
 */
package com.pelbeza.android.analytics.apptimize;

import com.apptimize.Apptimize;
import com.pelbeza.android.analytics.BaseTrackerSender;
import com.pelbeza.android.analytics.UserMetadataRetriever;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;

import java.util.Map;

public class ApptimizeSender extends BaseTrackerSender {
    /**
     * Metric names recorded when a monthly or yearly plan is clicked.
     */
    public static final String EVENT_CLICK_1_MONTH = "click_1month";
    public static final String EVENT_CLICK_12_MONTH = "click_12month";

    /**
     * Recorded on every completed subscription, alongside at most one of the per-period names
     * below.
     */
    public static final String EVENT_USER_CONVERTED = "user_converted";
    public static final String EVENT_USER_CONVERTED_12_MONTHS = "user_payed_an_option_12_months";
    public static final String EVENT_USER_CONVERTED_6_MONTHS = "user_payed_an_option_6_months";
    public static final String EVENT_USER_CONVERTED_1_MONTH = "user_payed_an_option_1_month";

    public ApptimizeSender(UserMetadataRetriever userMetadataRetriever) {
        super(userMetadataRetriever);
    }

    @Override
    public void sendSubscriptionCompletedEvent(String campaignId, Product product,
                                               SourcePage source, String paymentMethod, PaymentProvider paymentProvider, boolean isFamilyPlan) {
        // The base class handling runs first, and the Apptimize metrics follow it.
        super.sendSubscriptionCompletedEvent(campaignId, product, source, paymentMethod, paymentProvider, isFamilyPlan);
        Apptimize.metricAchieved(EVENT_USER_CONVERTED);
        // The checks run in the order monthly, six-monthly, yearly, and only the first match is
        // recorded. A six-month plan gives user_converted and then user_payed_an_option_6_months,
        // while a plan matching none gives only user_converted.
        if (product.isMonthly()) {
            Apptimize.metricAchieved(EVENT_USER_CONVERTED_1_MONTH);
        } else if (product.isSixMonthly()) {
            Apptimize.metricAchieved(EVENT_USER_CONVERTED_6_MONTHS);
        } else if (product.isYearly()) {
            Apptimize.metricAchieved(EVENT_USER_CONVERTED_12_MONTHS);
        }
    }

    @Override
    public void sendSubscriptionClickedEvent(SubscriptionPeriod subscriptionPeriod, SourcePage source, String paymentMethod, PaymentProvider paymentProvider, boolean isFamilyPlan, boolean isFreeTrialAvailable, boolean isFreeTrialSelected) {
        super.sendSubscriptionClickedEvent(subscriptionPeriod, source, paymentMethod, paymentProvider, isFamilyPlan, isFreeTrialAvailable, isFreeTrialSelected);
        // Only monthly and yearly clicks have metrics; any other period, such as six months,
        // records nothing beyond the base call.
        if (subscriptionPeriod.isMonthly()) {
            Apptimize.metricAchieved(EVENT_CLICK_1_MONTH);
        } else if (subscriptionPeriod.isYearly()) {
            Apptimize.metricAchieved(EVENT_CLICK_12_MONTH);
        }
    }

    @Override
    public void sendPracticeStartedEvent(Component component, Language interfaceLanguage) {
        super.sendPracticeStartedEvent(component, interfaceLanguage);
        // Each practice start counts toward the activity_started metric after the base handling.
        Apptimize.metricAchieved("activity_started");
    }

    @Override
    public void sendEvent(String event, Map<String, String> eventInfo) {
        // Properties are applied as user attributes before the event name is tracked, not attached
        // to the event itself. A null map throws NullPointerException, and an empty one tracks the
        // bare event.
        for (String key : eventInfo.keySet()) {
            Apptimize.setUserAttribute(key, eventInfo.get(key));
        }
        Apptimize.track(event);
    }

    /**
     * From here on, the social, correction, reply, comment, rating and vote callbacks have empty
     * bodies, so Apptimize receives none of them.
     */
    @Override
    public void sendFriendsTabViewed() {

    }

    @Override
    public void sendSocialDiscoverShuffled() {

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

    @Override
    public void sendExerciseDownVoteAdded(String exerciseIdCommented,
                                          String userThatReceivedTheCommentId) {

    }

    @Override
    public void sendExerciseUpVoteAdded(String exerciseIdCommented,
                                        String userThatReceivedTheCommentId) {

    }
}
