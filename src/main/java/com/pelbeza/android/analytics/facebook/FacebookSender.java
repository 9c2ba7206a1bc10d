/*
 * Sends a few app events to Facebook App Events through one AppEventsLogger, which is built from
 * the constructor's context and reused. Each override puts at most one string parameter in a
 * Bundle and logs it under a fixed event name. Null inputs are replaced with "" or "unknown", so
 * the parameter is always present. AnalyticsSender events that are not overridden here keep their
 * base-class behaviour.
 */
package com.pelbeza.android.analytics.facebook;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;
import com.facebook.appevents.AppEventsLogger;

import java.util.Map;

public final class FacebookSender extends AnalyticsSender {
    private final Context context;
    private final AppEventsLogger logger;

    public FacebookSender(Context context) {
        super();
        this.context = context;
        // The logger is created once per sender and tied to the given context, so every event from
        // this instance goes through it.
        AppEventsLogger newLogger = AppEventsLogger.newLogger(this.context);
        this.logger = newLogger;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public void sendLessonFinishedEvent(String lessonObjectiveId) {
        Bundle parameters = new Bundle();
        String objectiveId;
        // A null objective id is sent as an empty string, so the event is still logged with its
        // parameter.
        if (lessonObjectiveId != null) {
            objectiveId = lessonObjectiveId;
        } else {
            objectiveId = "";
        }

        parameters.putString("objective_id", objectiveId);
        this.logger.logEvent("fb_mobile_level_achieved", parameters);
    }

    @Override
    public void sendSubscriptionClickedEvent(SubscriptionPeriod type, SourcePage purchaseSourcePage, String discountAmountString, PaymentProvider paymentProvider, boolean subscriptionDefaultSelected, boolean isOneMonthDefault, boolean hasTestVariant) {
        // Only the event name is logged; none of the subscription arguments are sent.
        this.logger.logEvent("fb_mobile_add_payment_info");
    }

    @Override
    public void sendPlacementTestStarted(String transactionId, Language courseLanguage) {
        Bundle parameters = new Bundle();
        // courseLanguage must be non-null; its enum constant name is sent as the parameter value.
        parameters.putString("language_learnt", courseLanguage.name());
        this.logger.logEvent("placement_test_started", parameters);
    }

    @Override
    public void sendPricesShownEvent(SourcePage purchaseSourcePage, String selectedPrice) {
        Bundle parameters = new Bundle();
        String origin;
        // If the page or its name is null, the origin becomes "unknown". Both branches log the
        // same event with one parameter, and selectedPrice is never sent.
        if (purchaseSourcePage != null) {
            String pageName = purchaseSourcePage.name();
            if (pageName != null) {
                origin = pageName;
                parameters.putString("ecommerce_origin", origin);
                this.logger.logEvent("fb_mobile_spent_credits", parameters);
                return;
            }
        }

        origin = "unknown";
        parameters.putString("ecommerce_origin", origin);
        this.logger.logEvent("fb_mobile_spent_credits", parameters);
    }

    @Override
    public void sendEventUpgradeOverlayViewed(Map<String, String> eventProperties) {
        Bundle parameters = new Bundle();
        String origin;
        // The map's "ecommerce_origin" value is sent under the "language_learnt" parameter. For
        // example, {"ecommerce_origin": "paywall"} gives language_learnt=paywall, while a null map
        // or a missing key gives "unknown".
        if (eventProperties != null) {
            String propertyOrigin = eventProperties.get("ecommerce_origin");
            if (propertyOrigin != null) {
                origin = propertyOrigin;
                parameters.putString("language_learnt", origin);
                this.logger.logEvent("fb_mobile_achievement_unlocked", parameters);
                return;
            }
        }

        origin = "unknown";
        parameters.putString("language_learnt", origin);
        this.logger.logEvent("fb_mobile_achievement_unlocked", parameters);
    }

    @Override
    public void sendUserReturns(int userSessionCount) {
        // The session count is not sent; only the event name is logged.
        this.logger.logEvent("fb_mobile_content_view");
    }
}
