/*
 * Reports events to Appsee by name only: sendEvent passes the event string to the SDK and drops
 * the property map. Every other method here has an empty body. As a result, these methods send
 * Appsee nothing for lessons, units, upgrade overlays, profile views, logins, deep links, practice
 * or speaking exercises.
 */
package com.pelbeza.android.analytics.appsee;

import com.pelbeza.android.analytics.BaseTrackerSender;
import com.pelbeza.android.analytics.UserMetadataRetriever;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.deeplink.DeepLinkType;
import com.pelbeza.android.common.login.model.RegistrationType;

import java.util.HashMap;
import java.util.Map;

import com.appsee.Appsee;

public class AppSeeSender extends BaseTrackerSender {

    public AppSeeSender(UserMetadataRetriever userMetadataRetriever) {
        super(userMetadataRetriever);
    }

    @Override
    public void sendEvent(String event, Map<String, String> eventInfo) {
        // eventInfo is never read, so no properties reach Appsee.
        Appsee.addEvent(event);
    }

    @Override
    public void sendLessonFinishedEvent(String lessonId) {

    }

    @Override
    public void sendUnitFinishedEvent(String unitId) {

    }

    @Override
    public void sendEventUpgradeOverlayClicked(Map<String, String> variation) {

    }

    @Override
    public void sendEventUpgradeOverlayContinue(Map<String, String> variation) {

    }

    @Override
    public void sendEventUpgradeOverlayViewed(Map<String, String> variation) {

    }

    @Override
    public void sendOwnedProfileViewed() {

    }

    @Override
    public void sendUserLoggedInEvent(RegistrationType registrationType) {

    }

    @Override
    public void sendUserProfileModifiedEvent(String userId, SourcePage source) {

    }

    @Override
    public void sendDeepLinkReceivedEvent(DeepLinkType deeplinkType) {

    }

    public void sendRegistrationAttemptEvent(RegistrationType registrationType) {

    }

    public void sendLoginAttemptEvent(RegistrationType registrationType) {

    }

    public void sendPracticeClosedEvent(Language courseLanguage, String activityId,
                                        ComponentType componentType, int scorePercentage,
                                        int attemptsInSession) {

    }

    /**
     * Speaking exercise events are ignored, whatever the properties map holds.
     */
    @Override
    public void sendSpeakingExerciseFailed(HashMap<String, String> properties) {

    }

    @Override
    public void sendSpeakingExerciseStartedRecording(HashMap<String, String> properties) {

    }

    @Override
    public void sendSpeakingExerciseStoppedRecording(HashMap<String, String> properties) {

    }

    @Override
    public void sendSpeakingExerciseTriedAgain(HashMap<String, String> properties) {

    }
}
