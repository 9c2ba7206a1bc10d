/*
 * Sends app events to Firebase Analytics and keeps the user properties "cd<n>" and "userId" up to
 * date. Most events go through sendCategoryEvent, which first writes cd10 as the package name and
 * then logs an event named by the action, with a category and label bundle. Every dimension write
 * also rewrites userId from the metadata retriever, so the id is refreshed with each event.
 * Completed paid subscriptions are logged as ECOMMERCE_PURCHASE with a purchase bundle, and free
 * trials are skipped.
 */
package com.pelbeza.android.analytics.google;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.analytics.UserMetadataRetriever;
import com.pelbeza.android.analytics.google.dimensions.RoleDimensionValue;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GoogleAnalyticsSender extends AnalyticsSender {
    private final String mPackageName;
    private final FirebaseAnalytics firebaseAnalytics;
    private final UserMetadataRetriever metadataRetriever;

    /**
     * Formats birth dates as eight digits, year then month then day. For example, 5 March 1990
     * becomes "19900305". The fixed locale keeps the format from depending on the device locale.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.UK);

    public GoogleAnalyticsSender(Context context, UserMetadataRetriever userMetadataRetriever) {
        mPackageName = context.getPackageName();
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        metadataRetriever = userMetadataRetriever;
    }

    @Override
    public void sendUserRegisteredEvent(Date dateOfBirth, Language interfaceLanguage,
                                        Language learningLanguage, RegistrationType registrationType,
                                        String eventGroupId) {
        // Registration sets dimension 1 (role, always free here), 2 (birth date) and 4 (interface
        // language). dateOfBirth and interfaceLanguage must be non-null, or formatting and
        // lower-casing throw.
        setEnumDimension(1, RoleDimensionValue.FREE);
        setUserDimension(2, dateFormat.format(dateOfBirth));
        setEnumDimension(4, interfaceLanguage);
        // Joins the two languages' toString values with an underscore, so A and B give "A_B". A
        // null learning language gives "A_null" through string concatenation.
        String actionName = interfaceLanguage + "_" + learningLanguage;
        sendCategoryEvent(GoogleAnalyticsCategory.REGISTER, actionName, null);
    }

    @Override
    public void sendUserLoggedInEvent(RegistrationType registrationType) {
        sendCategoryEvent(GoogleAnalyticsCategory.LOGIN, "login", null);
    }

    @Override
    public void sendEditProfileOpenedEvent() {
        sendCategoryEvent(GoogleAnalyticsCategory.NAVIGATION, "Edit", null);
    }

    @Override
    public void sendLogoutPressedEvent() {
        sendCategoryEvent(GoogleAnalyticsCategory.NAVIGATION, "logout", null);
    }

    @Override
    public void sendPaywallViewedEvent(SourcePage purchaseSourcePage, String subscriptionDiscount,
                                       boolean isGooglePlayCreditUpgrade) {
        sendCategoryEvent(GoogleAnalyticsCategory.UPGRADE, "Paywall_option_screen_loaded", null);
    }

    @Override
    public void sendPricesShownEvent(SourcePage purchaseSourcePage, String selectedPrice) {
        sendCategoryEvent(GoogleAnalyticsCategory.UPGRADE, "prices_page", null);
    }

    @Override
    public void sendSubscriptionClickedEvent(SubscriptionPeriod type, SourcePage purchaseSourcePage,
                                             String discountAmountString, PaymentProvider paymentProvider,
                                             boolean subscriptionDefaultSelected, boolean isOneMonthDefault, boolean hasTestVariant) {
        // type must be non-null; its label is the only subscription detail sent.
        sendCategoryEvent(GoogleAnalyticsCategory.UPGRADE, "Chose_subscription_option", type.getLabel());
    }

    @Override
    public void sendSubscriptionCompletedEvent(String subscriptionId, Product product, SourcePage purchaseSourcePage,
                                               String discountAmountString, PaymentProvider paymentProvider,
                                               boolean isGooglePlayCreditUpgrade) {
        // Free trials produce no purchase event at all.
        if (product.isFreeTrial()) {
            return;
        }
        Bundle purchaseBundle = buildPurchaseBundle(subscriptionId, product);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, purchaseBundle);
    }

    private void sendCategoryEvent(GoogleAnalyticsCategory category, String action, String label) {
        // cd10 is rewritten on every category event, and setUserDimension also refreshes userId at
        // the same time.
        setUserDimension(10, mPackageName);
        Bundle bundle = new Bundle();
        bundle.putString("category", category.getEventName());
        // A null label is put into the bundle as it is; most callers here pass null.
        bundle.putString("label", label);
        firebaseAnalytics.logEvent(action, bundle);
    }

    private void setUserDimension(int customDimension, String customDimensionValue) {
        firebaseAnalytics.setUserProperty("cd" + customDimension, customDimensionValue);
        // Written on every dimension change, so a new metadata user id takes effect with the next
        // event.
        firebaseAnalytics.setUserProperty("userId", metadataRetriever.getMetadataUserId());
    }

    private void setEnumDimension(int customDimension,
                                  Enum customDimensionValue) {
        setUserDimension(customDimension, toLowerCaseName(customDimensionValue));
    }

    private String toLowerCaseName(Enum customDimensionValue) {
        // Lower-cases with Locale.US so the result does not depend on the device locale, which
        // matters for letters such as the Turkish dotless i. An enum whose toString is FREE
        // becomes "free".
        return customDimensionValue.toString().toLowerCase(Locale.US);
    }

    private Bundle buildPurchaseBundle(String purchaseId, Product product) {
        Bundle params = new Bundle();
        // The subscriptionId argument becomes the transaction id, while the item id comes from the
        // product itself.
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, purchaseId);
        // The price uses getPriceAmountWithSubscriptionPercentage, not the plain price amount that
        // the Crashlytics sender uses. Quantity is always 1.
        params.putDouble(FirebaseAnalytics.Param.PRICE, product.getPriceAmountWithSubscriptionPercentage());
        params.putString(FirebaseAnalytics.Param.CURRENCY, product.getCurrencyCode());
        params.putString(FirebaseAnalytics.Param.ITEM_ID, product.getSubscriptionId());
        params.putString("category", GoogleAnalyticsCategory.UPGRADE.getEventName());
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, product.getName());
        params.putInt(FirebaseAnalytics.Param.QUANTITY, 1);
        return params;
    }
}
