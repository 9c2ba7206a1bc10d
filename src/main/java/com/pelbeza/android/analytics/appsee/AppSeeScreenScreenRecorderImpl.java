package com.pelbeza.android.analytics.appsee;

import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import org.apache.commons.lang3.StringUtils;

import unnamed.AppSeeClient;
import unnamed.AppSeeListener;
import unnamed.AppSeeSessionEndingEvent;
import unnamed.AppSeeScreenEvent;
import unnamed.AppSeeSessionEndedEvent;
import unnamed.AppSeeSessionStartedEvent;
import unnamed.AppSeeSessionStartingEvent;
import unnamed.CrashReporter;

public class AppSeeScreenScreenRecorderImpl implements AppSeeScreenRecorder {
    public static final String APPSEE_DASHBOARD_URL = "https://dashboard.appsee.com/3rdparty/crashlytics/";

    /**
     * Package-private and read by the listener whenever a session is about to end. True keeps the
     * current session open.
     */
    boolean sessionKeepAlive;

    private final SessionPreferencesDataSource sessionPreferences;

    public AppSeeScreenScreenRecorderImpl(SessionPreferencesDataSource sessionPreferences) {
        this.sessionPreferences = sessionPreferences;
    }

    private AppSeeListener listener = new AppSeeListener() {
        @Override
        public void onAppseeSessionStarting(AppSeeSessionStartingEvent appseeSessionStartingEvent) {
            // Called when the session is starting
        }

        @Override
        public void onAppseeScreenDetected(AppSeeScreenEvent appseeScreenEvent) {
        }

        @Override
        public void onAppseeSessionEnding(AppSeeSessionEndingEvent appseeSessionEndingEvent) {
            // The session ends only while keep-alive is false.
            appseeSessionEndingEvent.setShouldEndSession(!sessionKeepAlive);
        }

        @Override
        public void onAppseeSessionEnded(AppSeeSessionEndedEvent appseeSessionEndedEvent) {
            //Do nothing
        }

        @Override
        public void onAppseeSessionStarted(AppSeeSessionStartedEvent appseeSessionStartedEvent) {

            // The returned id is appended to the dashboard prefix below.
            String sessionUrl = AppSeeClient.generateThirdPartyId("Crashlytics", false);

            // Stores the recording's dashboard link as a crash-report key, so each crash can be
            // matched to its session.
            CrashReporter.getInstance().setString("AppseeSessionUrl", APPSEE_DASHBOARD_URL + sessionUrl);
        }
    };

    @Override
    public void start() {
        // Registered before start() so the listener is in place for the first session's callbacks.
        AppSeeClient.addListener(listener);
        AppSeeClient.start("YOUR_APPSEE_API_KEY");

        String userId = sessionPreferences.getLoggedUserId();
        // isNotBlank also rejects null, so sessions without a logged-in user stay anonymous.
        if (StringUtils.isNotBlank(userId)) {
            AppSeeClient.setUserId(userId);
        }
    }

    @Override
    public void logScreenName(Class clazz) {
        // Uses the simple name, so same-named classes in different packages share one screen name.
        // An anonymous class gives an empty name.
        AppSeeClient.startScreen(clazz.getSimpleName());
    }

    @Override
    public void setAppseeSessionKeepAlive(boolean sessionKeepAlive) {
        this.sessionKeepAlive = sessionKeepAlive;
    }

    @Override
    public void finish() {
        AppSeeClient.stop(true, true);
    }

    @Override
    public void deleteUser() {
        AppSeeClient.deleteCurrentUser();
    }
}
