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

import unnamed.cxp;
import unnamed.cyh;
import unnamed.cym;
import unnamed.cyo;
import unnamed.cze;
import unnamed.czr;
import unnamed.joz;

/**
 * Forwards a subset of tracker events; overrides with empty bodies mean this sender drops that
 * event.
 */
public class CrashlyticsSender extends BaseTrackerSender {

    public static final String BREADCRUMB = "BREADCRUMB";
    private final czr crashlytics;

    public CrashlyticsSender(czr crashlytics, UserMetadataRetriever userMetadataRetriever) {
        super(userMetadataRetriever);
        this.crashlytics = crashlytics;
    }

    @Override
    public void sendEventConversationHintShown(String conversationActivityRemoteId) {

    }

    @Override
    public void sendEvent(String eventName, Map<String, String> properties) {
        // The breadcrumb is logged before the event is built, so it is written even if building or
        // sending the event throws.
        logBreadcrumb(eventName);
        cyh customEvent = new cyh(eventName);
        // properties must be non-null; an empty map sends the event with no attributes, and a null
        // value is passed to ag as it is.
        for (String key : properties.keySet()) {
            customEvent.ag(key, properties.get(key));
        }
        cxp.abr().a(customEvent);
    }

    private void logBreadcrumb(String eventName) {
        // For an event named "lesson_finished" this logs "BREADCRUMB: lesson_finished".
        joz.d(String.format("%s: %s", BREADCRUMB, eventName));
    }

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
        // registrationType is not attached; only the event itself is recorded.
        cxp.abr().a(new cym());
    }

    @Override
    public void sendUserRegisteredEvent(Date dateOfBirth, Language interfaceLanguage, Language learningLanguage,
                                        RegistrationType registrationType, String eventGroupId) {
        cxp.abr().a(new cze());
    }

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
        final cyo purchaseEvent = new cyo();
        // Currency.getInstance throws for a null or non-ISO 4217 code, and then no purchase event
        // is sent.
        purchaseEvent.a(Currency.getInstance(product.getCurrencyCode()));
        purchaseEvent.b(new BigDecimal(product.getPriceAmount()));
        // Every argument except product is ignored by this sender.
        purchaseEvent.eI(product.getSubscriptionLabel());
        purchaseEvent.eG(product.getSubscriptionId());
        purchaseEvent.eH(product.getName());
        purchaseEvent.dE(true);
        cxp.abr().a(purchaseEvent);
    }

    @Override
    public void sendPracticeStartedEvent(Component component, Language language) {
        // The base implementation runs first; the key is overwritten on every practice start, so
        // it holds only the latest component's id.
        super.sendPracticeStartedEvent(component, language);
        crashlytics.setString("activity_remote_id", component.getRemoteId());
    }

    @Override
    public void setUserIdentifier(String userIdentifier) {
        // Passed through without a null check, unlike CrashlyticsUtils.
        crashlytics.setUserIdentifier(userIdentifier);
    }
}
