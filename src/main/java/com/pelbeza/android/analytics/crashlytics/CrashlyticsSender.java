/*
 * Sends tracking events to the Crashlytics Answers singleton and crash-report metadata to the
 * injected CrashlyticsCore. Many BaseTrackerSender callbacks are overridden with empty bodies, so
 * those events produce nothing here. Generic events are first written to the debug log as a
 * breadcrumb, then sent as a CustomEvent that carries each property as an attribute. Login,
 * registration and completed subscriptions map to the Answers built-in event types. Practice
 * starts and the user id are stored on the CrashlyticsCore instance, so later crash reports carry
 * them.
 */
package com.pelbeza.android.analytics.crashlytics;

import com.pelbeza.android.analytics.BaseTrackerSender;
import com.pelbeza.android.analytics.UserMetadataRetriever;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.common.purchase.model.Product;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;
import java.util.Map;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.crashlytics.android.core.CrashlyticsCore;

import timber.log.Timber;

public class CrashlyticsSender extends BaseTrackerSender {

    /**
     * Prefix for debug log lines; an event named "lesson_done" is logged as "BREADCRUMB:
     * lesson_done".
     */
    public static final String BREADCRUMB = "BREADCRUMB";
    private final CrashlyticsCore crashlytics;

    public CrashlyticsSender(CrashlyticsCore crashlytics, UserMetadataRetriever userMetadataRetriever) {
        super(userMetadataRetriever);
        this.crashlytics = crashlytics;
    }

    /**
     * Empty override, so a shown conversation hint sends nothing to Crashlytics.
     */
    @Override
    public void sendEventConversationHintShown(String conversationActivityRemoteId) {

    }

    @Override
    public void sendEvent(String eventName, Map<String, String> properties) {
        // The breadcrumb is written before the event is built, so it still appears in the log if a
        // null properties map makes the loop below throw.
        logBreadcrumb(eventName);
        CustomEvent customEvent = new CustomEvent(eventName);
        // properties must be non-null; an empty map sends the event with no attributes, and a null
        // value is passed to putCustomAttribute as it is.
        for (String key : properties.keySet()) {
            customEvent.putCustomAttribute(key, properties.get(key));
        }
        Answers.getInstance().logCustom(customEvent);
    }

    private void logBreadcrumb(String eventName) {
        Timber.d(String.format("%s: %s", BREADCRUMB, eventName));
    }

    /**
     * The three recording callbacks are empty overrides and send nothing.
     */
    @Override
    public void sendEventConversationStartedRecording(String conversationActivityRemoteId) {
    }

    @Override
    public void sendEventConversationStoppedRecording(String conversationActivityRemoteId) {
    }

    @Override
    public void sendEventConversationStartedRecordingAgain(String conversationActivityRemoteId) {
    }

    @Override
    public void sendUserLoggedInEvent(RegistrationType registrationType) {
        // The registration type is ignored; Answers receives a LoginEvent with no attributes.
        Answers.getInstance().logLogin(new LoginEvent());
    }

    @Override
    public void sendUserRegisteredEvent(Date dateOfBirth, Language interfaceLanguage, Language learningLanguage,
                                        RegistrationType registrationType, String eventGroupId) {
        // All parameters are ignored; only a sign-up with no attributes is counted.
        Answers.getInstance().logSignUp(new SignUpEvent());
    }

    /**
     * The social tab and upgrade overlay callbacks are empty overrides.
     */
    @Override
    public void sendSocialTabViewed() {
    }

    @Override
    public void sendEventUpgradeOverlayViewed(Map<String, String> properties) {
    }

    @Override
    public void sendEventUpgradeOverlayContinue(Map<String, String> properties) {
    }

    @Override
    public void sendSubscriptionCompletedEvent(String subscriptionId, Product product, SourcePage purchaseSourcePage,
                                               String discountAmountString, PaymentProvider paymentProvider,
                                               boolean isGooglePlayCreditUpgrade) {
        // Item values come only from the product, not from subscriptionId or the other arguments,
        // and success is always set to true.
        final PurchaseEvent purchaseEvent = new PurchaseEvent();
        // Currency.getInstance throws IllegalArgumentException if the product's code is not a
        // valid ISO 4217 currency code, and no event is sent in that case.
        purchaseEvent.putCurrency(Currency.getInstance(product.getCurrencyCode()));
        purchaseEvent.putItemPrice(new BigDecimal(product.getPriceAmount()));
        purchaseEvent.putItemType(product.getSubscriptionLabel());
        purchaseEvent.putItemId(product.getSubscriptionId());
        purchaseEvent.putItemName(product.getName());
        purchaseEvent.putSuccess(true);
        Answers.getInstance().logPurchase(purchaseEvent);
    }

    @Override
    public void sendPracticeStartedEvent(Component component, Language language) {
        // The base tracking runs first. The custom key is overwritten on every practice start, so
        // a crash report shows the most recently started component.
        super.sendPracticeStartedEvent(component, language);
        crashlytics.setString("activity_remote_id", component.getRemoteId());
    }

    @Override
    public void setUserIdentifier(String userIdentifier) {
        // Sets the id on the injected instance, not on the global CrashlyticsCore that
        // CrashlyticsUtils uses.
        crashlytics.setUserIdentifier(userIdentifier);
    }
}
