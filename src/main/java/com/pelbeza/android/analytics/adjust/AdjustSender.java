/*
 * Reports app events to the Adjust SDK. Each public method builds an AdjustEvent from one of the
 * fixed event tokens, attaches callback parameters and hands the event to Adjust.trackEvent.
 * Purchase events choose their token from the product type, and they carry the user id from the
 * injected UserMetadataRetriever plus revenue for paid products. Registration, paywall,
 * return-visit and app-open events each use a token of their own. No state is kept between calls
 * apart from the retriever.
 */
package com.pelbeza.android.analytics.adjust;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.analytics.UserMetadataRetriever;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.common.purchase.model.Product;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public final class AdjustSender extends AnalyticsSender {
    /**
     * These are event tokens handed to the AdjustEvent constructor. The two entries ending in
     * CUSTOM_PARAMETER or KEY are instead a callback id prefix and a callback parameter key.
     */
    private static final String EVENT_LEARNING_LOGIN_ACCESS_TOKEN = "50c652";
    private static final String EVENT_LEARNING_LOGIN_ACCESS_TOKEN_CUSTOM_PARAMETER = "learning_language_";
    private static final String EVENT_LEARNING_OPEN_APP_ACCESS_TOKEN = "5sblz2";
    private static final String EVENT_LEARNING_PAYWALL_VIEWED = "csvi6r";
    private static final String EVENT_PURCHASE_MONTHLY_ACCESS_TOKEN = "4zawee";
    private static final String EVENT_PURCHASE_FREE_TRIAL_ACCESS_TOKEN = "4xv2pp";
    private static final String EVENT_PURCHASE_SIX_MONTHLY_ACCESS_TOKEN = "mr2ctr";
    private static final String EVENT_PURCHASE_YEARLY_ACCESS_TOKEN = "vmd4u3";
    private static final String EVENT_RETURNING_USERS_TOKEN = "er7bh8";
    private static final String EVENT_RETURNING_USERS_TOKEN_CUSTOM_PARAM_KEY = "visit_count";
    private final UserMetadataRetriever userMetadataRetriever;
    public static final AdjustSender$Companion Companion = new AdjustSender$Companion(null);

    public AdjustSender(UserMetadataRetriever userMetadataRetriever) {
        this.userMetadataRetriever = userMetadataRetriever;
    }

    @Override
    public void sendSubscriptionCompletedEvent(String orderId, Product subscription, SourcePage purchaseSourcePage, String discountAmountString, PaymentProvider paymentMethod, boolean isFreeTrial) {
        AdjustEvent adjustEvent = createProductEvent(subscription);
        addUserMetadata(adjustEvent);
        // Revenue is set only for a paid product, judged by the product itself; a free-trial
        // product is tracked with no revenue.
        if (!subscription.isFreeTrial()) {
            addRevenue(subscription, adjustEvent);
        }
        adjustEvent.addCallbackParameter("paymentMethod", paymentMethod.getEventValue());
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void sendUserRegisteredEvent(Date registrationTime, Language interfaceLanguage, Language learningLanguage, RegistrationType userConnectionOrigin, String userRole) {
        AdjustEvent adjustEvent = new AdjustEvent(EVENT_LEARNING_LOGIN_ACCESS_TOKEN);
        adjustEvent.addCallbackParameter("access_type", userConnectionOrigin.toApi());
        // The callback id is the prefix plus the learning language's enum constant name, so a
        // constant named FOO gives learning_language_FOO.
        adjustEvent.setCallbackId(EVENT_LEARNING_LOGIN_ACCESS_TOKEN_CUSTOM_PARAMETER + learningLanguage.name());
        Adjust.trackEvent(adjustEvent);
    }

    private final void addUserMetadata(AdjustEvent event) {
        // Keys are copied into the event in insertion order. With the single user_ID entry, this
        // yields one callback parameter.
        Map<String, String> metadata = new LinkedHashMap<>();
        metadata.put("user_ID", this.userMetadataRetriever.getMetadataUserId());
        for (String key : metadata.keySet()) {
            event.addCallbackParameter(key, metadata.get(key));
        }
    }

    private final AdjustEvent createProductEvent(Product product) {
        // The checks run in the order free trial, monthly, six monthly. A product matching none of
        // them is tracked as yearly, and a free-trial product wins even if it is also monthly.
        return product.isFreeTrial() ? new AdjustEvent(EVENT_PURCHASE_FREE_TRIAL_ACCESS_TOKEN) : product.isMonthly() ? new AdjustEvent(EVENT_PURCHASE_MONTHLY_ACCESS_TOKEN) : product.isSixMonthly() ? new AdjustEvent(EVENT_PURCHASE_SIX_MONTHLY_ACCESS_TOKEN) : new AdjustEvent(EVENT_PURCHASE_YEARLY_ACCESS_TOKEN);
    }

    private final void addRevenue(Product product, AdjustEvent event) {
        // Revenue is the price after the subscription percentage, in the product's own currency
        // code.
        event.setRevenue(product.getPriceAmountWithSubscriptionPercentage(), product.getCurrencyCode());
    }

    @Override
    public void sendUserReturns(int returnTimes) {
        AdjustEvent adjustEvent = new AdjustEvent(EVENT_RETURNING_USERS_TOKEN);
        // The count is sent as decimal text, so 3 becomes "3".
        adjustEvent.addCallbackParameter(EVENT_RETURNING_USERS_TOKEN_CUSTOM_PARAM_KEY, String.valueOf(returnTimes));
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void sendPaywallViewedEvent(SourcePage sourcePage, String discountAmountString, boolean isFreeTrial) {
        AdjustEvent adjustEvent = new AdjustEvent(EVENT_LEARNING_PAYWALL_VIEWED);
        // The origin is the SourcePage constant name. The flag isFreeTrial is sent as "true" or "false".
        adjustEvent.addCallbackParameter("ecommerce_origin", sourcePage.name());
        adjustEvent.addCallbackParameter("free_trial", String.valueOf(isFreeTrial));
        Adjust.trackEvent(adjustEvent);
    }

    public final void sendAppOpenedEvent() {
        // This event carries no parameters, only the app-open token.
        Adjust.trackEvent(new AdjustEvent(EVENT_LEARNING_OPEN_APP_ACCESS_TOKEN));
    }
}
