/*
 * Drives Appsee screen recording. start registers a listener, starts the SDK and tags the
 * logged-in user. logScreenName then marks each screen, and finish stops recording. The listener
 * writes a link to each new Appsee session into Crashlytics and decides at session end whether to
 * close it, using the keep-alive flag.
 */
package com.pelbeza.android.analytics.appsee;

import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import org.apache.commons.lang3.StringUtils;

import com.appsee.Appsee;
import com.appsee.AppseeListener;
import com.appsee.AppseeSessionEndingInfo;
import com.appsee.AppseeScreenDetectedInfo;
import com.appsee.AppseeSessionEndedInfo;
import com.appsee.AppseeSessionStartedInfo;
import com.appsee.AppseeSessionStartingInfo;
import com.crashlytics.android.core.CrashlyticsCore;

public class AppSeeScreenScreenRecorderImpl implements AppSeeScreenRecorder {
    public static final String APPSEE_DASHBOARD_URL = "https://dashboard.appsee.com/3rdparty/crashlytics/";

    /**
     * Read by the listener when a session is about to end: true keeps the session open and false
     * lets it end. It defaults to false until setAppseeSessionKeepAlive changes it.
     */
    boolean sessionKeepAlive;

    private final SessionPreferencesDataSource sessionPreferences;

    public AppSeeScreenScreenRecorderImpl(SessionPreferencesDataSource sessionPreferences) {
        this.sessionPreferences = sessionPreferences;
    }

    /**
     * Created along with the object, before the constructor body runs, so start can register it.
     */
    private AppseeListener listener = new AppseeListener() {
        @Override
        public void onAppseeSessionStarting(AppseeSessionStartingInfo appseeSessionStartingEvent) {
            // Called when the session is starting
        }

        @Override
        public void onAppseeScreenDetected(AppseeScreenDetectedInfo appseeScreenEvent) {
        }

        @Override
        public void onAppseeSessionEnding(AppseeSessionEndingInfo appseeSessionEndingEvent) {
            appseeSessionEndingEvent.setShouldEndSession(!sessionKeepAlive);
        }

        @Override
        public void onAppseeSessionEnded(AppseeSessionEndedInfo appseeSessionEndedEvent) {
            //Do nothing
        }

        @Override
        public void onAppseeSessionStarted(AppseeSessionStartedInfo appseeSessionStartedEvent) {

            // The id returned here is appended to the dashboard prefix and stored under the
            // AppseeSessionUrl key on Crashlytics reports.
            String sessionUrl = Appsee.generateThirdPartyId("Crashlytics", false);

            CrashlyticsCore.getInstance().setString("AppseeSessionUrl", APPSEE_DASHBOARD_URL + sessionUrl);
        }
    };

    @Override
    public void start() {
        // Adding the listener before Appsee.start puts it in place when recording begins.
        Appsee.addListener(listener);
        Appsee.start("YOUR_APPSEE_API_KEY");

        String userId = sessionPreferences.getLoggedUserId();
        // isNotBlank skips null, empty and whitespace-only ids, so no user id is set for those
        // sessions.
        if (StringUtils.isNotBlank(userId)) {
            Appsee.setUserId(userId);
        }
    }

    @Override
    public void logScreenName(Class clazz) {
        // Uses the simple class name, so a class whose full name ends in MainActivity is logged as
        // MainActivity.
        Appsee.startScreen(clazz.getSimpleName());
    }

    @Override
    public void setAppseeSessionKeepAlive(boolean sessionKeepAlive) {
        this.sessionKeepAlive = sessionKeepAlive;
    }

    @Override
    public void finish() {
        Appsee.stop(true, true);
    }

    @Override
    public void deleteUser() {
        Appsee.deleteCurrentUser();
    }
}
