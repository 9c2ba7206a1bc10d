/*
 * Reports app events to the Adjust SDK. Each send method creates an AdjustEvent under a fixed
 * event token, attaches its own callback or partner parameters, and passes it to trackEvent, which
 * adds the user ID and the stored Adjust device ID before calling Adjust.trackEvent. Subscription
 * events take their token from the product's period through createEventForSubscription, and they
 * carry revenue unless the product is a free trial. Several interface parameters, such as orderId
 * and learnerTier, are accepted but not sent.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain_model.premium.LearnerTier;
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType;

import java.util.Date;

public final class AdjustAnalytics extends AbstractAnalyticsTracker {
    public static final Companion Companion = new Companion(null);
    /**
     * Supplies the userID callback parameter that trackEvent adds to every event.
     */
    public final UserMetadataRetriever userMetadataRetriever;
    /**
     * Supplies the adid callback parameter, the stored Adjust device identifier.
     */
    public final UserDataStorage sessionPreferences;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public AdjustAnalytics(UserMetadataRetriever userMetadataRetriever, UserDataStorage sessionPreferences) {
        Intrinsics.checkNotNullParameter(userMetadataRetriever, "userMetadataRetriever");
        Intrinsics.checkNotNullParameter(sessionPreferences, "sessionPreferences");
        this.userMetadataRetriever = userMetadataRetriever;
        this.sessionPreferences = sessionPreferences;
    }

    public final void addUserParameters(AdjustEvent adjustEvent) {
        // Both values are read at call time, so each event carries the user and device ID current
        // when it is sent.
        adjustEvent.addCallbackParameter("userID", this.userMetadataRetriever.getMetadataUserId());
        adjustEvent.addCallbackParameter("adid", this.sessionPreferences.getDeviceAdjustIdentifier());
    }

    // Each subscription period is tracked under its own event token.
    public final AdjustEvent createEventForSubscription(SubscriptionProduct subscriptionProduct) {
        // Free trial is tested first, so a monthly product on trial still gets the trial token. A
        // product that matches none of the four checks falls through to the last token.
        if (subscriptionProduct.isFreeTrial()) {
            return new AdjustEvent("4xv2pp");
        }
        if (subscriptionProduct.isMonthly()) {
            return new AdjustEvent("efq30k");
        }
        if (subscriptionProduct.isThreeMonthly()) {
            return new AdjustEvent("cdyb4d");
        }
        return subscriptionProduct.isSixMonthly() ? new AdjustEvent("c8fta9") : new AdjustEvent("okvra3");
    }

    public final void trackEvent(AdjustEvent adjustEvent) {
        addUserParameters(adjustEvent);
        // All parameters must be added before this call, since the SDK sends the event as it
        // stands.
        Adjust.trackEvent(adjustEvent);
    }

    public final void addRevenue(SubscriptionProduct subscriptionProduct, AdjustEvent adjustEvent) {
        // Revenue is the product's price amount in its own currency code, e.g. 9.99 with "EUR".
        adjustEvent.setRevenue(subscriptionProduct.getGetPriceAmount(), subscriptionProduct.getCurrencyCode());
    }

    public final void sendAppOpenedEvent() {
        trackEvent(new AdjustEvent("5sblz2"));
    }

    @Override
    public void sendFreeTrialStartedEvent(String orderId, SubscriptionProduct subscription, SourcePage sourcePage, String discountAmountString, PaymentProvider paymentMethod, String extraData, LearnerTier learnerTier) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        AdjustEvent createEventForSubscription = createEventForSubscription(subscription);
        addUserParameters(createEventForSubscription);
        // payment_method holds the provider's event value. sourcePage, the discount and
        // learnerTier are not sent.
        createEventForSubscription.addCallbackParameter("payment_method", paymentMethod.getEventValue());
        trackEvent(createEventForSubscription);
    }

    @Override
    public void sendFreeTrialStartedEvent(String orderId, SubscriptionProduct subscription, SourcePage sourcePage, String discountAmountString, PaymentProvider paymentMethod, String extraData, LearnerTier learnerTier, String additionalData) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        // additionalData is dropped, so this overload behaves exactly like the seven-argument one.
        sendFreeTrialStartedEvent(orderId, subscription, sourcePage, discountAmountString, paymentMethod, extraData, learnerTier);
    }

    @Override
    public void sendPaywallViewedEvent(SourcePage sourcePage, String discountAmountString, boolean isFreeTrial) {
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        Intrinsics.checkNotNullParameter(discountAmountString, "discountAmountString");
        AdjustEvent adjustEvent = new AdjustEvent("t9tjrq");
        // ecommerce_origin holds the SourcePage constant name, and free_trial holds "true" or
        // "false".
        adjustEvent.addCallbackParameter("ecommerce_origin", sourcePage.name());
        adjustEvent.addCallbackParameter("free_trial", String.valueOf(isFreeTrial));
        trackEvent(adjustEvent);
    }

    @Override
    public void sendSubscriptionCompletedEvent(String orderId, SubscriptionProduct subscription, SourcePage purchaseSourcePage, String discountAmountString, PaymentProvider paymentMethod, boolean extraFlag) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(purchaseSourcePage, "purchaseSourcePage");
        Intrinsics.checkNotNullParameter(discountAmountString, "discountAmountString");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        AdjustEvent createEventForSubscription = createEventForSubscription(subscription);
        addUserParameters(createEventForSubscription);
        // Free-trial completions carry no revenue, so only paid purchases report a price.
        if (!subscription.isFreeTrial()) {
            addRevenue(subscription, createEventForSubscription);
        }
        createEventForSubscription.addCallbackParameter("payment_method", paymentMethod.getEventValue());
        trackEvent(createEventForSubscription);
    }

    @Override
    public void sendSubscriptionCompletedEvent(String orderId, SubscriptionProduct subscription, SourcePage purchaseSourcePage, String discountAmountString, PaymentProvider paymentMethod, boolean extraFlag, LearnerTier learnerTier) {
        // Sends the same event as the six-argument overload. learnerTier is not sent, and fewer
        // arguments are null-checked.
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        AdjustEvent createEventForSubscription = createEventForSubscription(subscription);
        addUserParameters(createEventForSubscription);
        if (!subscription.isFreeTrial()) {
            addRevenue(subscription, createEventForSubscription);
        }
        createEventForSubscription.addCallbackParameter("payment_method", paymentMethod.getEventValue());
        trackEvent(createEventForSubscription);
    }

    @Override
    public void sendUserRegisteredEvent(Date registrationTime, Language interfaceLanguage, Language learningLanguage, UiRegistrationType userConnectionOrigin, String userRole, String advocateId, String referralToken, boolean extraFlag, boolean otherFlag) {
        Intrinsics.checkNotNullParameter(registrationTime, "registrationTime");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
        Intrinsics.checkNotNullParameter(userConnectionOrigin, "userConnectionOrigin");
        Intrinsics.checkNotNullParameter(userRole, "userRole");
        Intrinsics.checkNotNullParameter(advocateId, "advocateId");
        Intrinsics.checkNotNullParameter(referralToken, "referralToken");
        AdjustEvent adjustEvent = new AdjustEvent("wl0n41");
        // access_type comes from the registration type's event name. The date, interface language,
        // role and referral token are not sent.
        adjustEvent.addCallbackParameter("access_type", userConnectionOrigin.toEventName());
        // advocate_id is attached only when g29.s(advocateId) returns false.
        if (!g29.s(advocateId)) {
            adjustEvent.addCallbackParameter("advocate_id", advocateId);
        }
        // Sent as a partner parameter rather than a callback parameter, with the value
        // "learning_language_" followed by the language constant name.
        adjustEvent.addPartnerParameter("ui_data", "learning_language_" + learningLanguage.name());
        trackEvent(adjustEvent);
    }

    @Override
    public void sendUserReturns(int visitCount) {
        AdjustEvent adjustEvent = new AdjustEvent("xbg9bv");
        // The count is sent as its decimal string, so 3 becomes "3".
        adjustEvent.addCallbackParameter("visit_count", String.valueOf(visitCount));
        trackEvent(adjustEvent);
    }
}
