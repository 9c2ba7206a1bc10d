/*
 * Sends generic events and logout to an IntercomConnector. Most of the listed callbacks are empty
 * overrides, so nothing reaches Intercom for them. sendEvent passes the name and properties to the
 * connector unchanged, and the connector decides whether to log them. setUserIdentifier does
 * nothing here; the Intercom user is set through the connector's initialize instead.
 */
package com.pelbeza.android.analytics.intercom;

import com.pelbeza.android.analytics.BaseTrackerSender;
import com.pelbeza.android.analytics.UserMetadataRetriever;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.deeplink.DeepLinkType;

import java.util.Map;

public class IntercomAnalyticsSender extends BaseTrackerSender {
    private final IntercomConnector intercomConnector;

    public IntercomAnalyticsSender(IntercomConnector intercomConnector, UserMetadataRetriever userMetadataRetriever) {
        super(userMetadataRetriever);
        this.intercomConnector = intercomConnector;
    }

    @Override
    public void sendCartAbandonmentTriggered(SourcePage sourcePage) {

    }

    @Override
    public void sendPlanUpgradeScreenViewed() {

    }

    @Override
    public void sendEventUpgradeOverlayViewed(Map<String, String> customParameters) {

    }

    @Override
    public void sendEventUpgradeOverlayContinue(Map<String, String> customParameters) {

    }

    @Override
    public void sendDiscoverEndOfListReached() {

    }

    @Override
    public void sendSocialDiscoverShuffled() {

    }

    @Override
    public void sendSocialSpokenLanguageAdded(Language languageId, int errorCount, SourcePage sourcePage) {

    }

    @Override
    public void sendDeepLinkReceivedEvent(DeepLinkType deepLinkType) {

    }

    @Override
    public void sendCertificateSharedOnLinkedinEvent() {

    }

    @Override
    public void sendUserLoggedOut() {
        // With IntercomConnectorImpl, the reset clears the client, so later events are dropped
        // until initialize runs again.
        intercomConnector.reset();
    }

    @Override
    public void sendEvent(String eventName, Map<String, String> eventProperties) {
        // The properties map is passed on unchanged; IntercomConnectorImpl copies it and replaces
        // null values before logging.
        intercomConnector.sendEvent(eventName, eventProperties);
    }

    @Override
    public void setUserIdentifier(String userIdentifier) {

    }
}
