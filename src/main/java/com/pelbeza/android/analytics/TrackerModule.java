/*
 * Builds the app's analytics objects: nine per-service senders, the connectors, screen recorder
 * and data manager around them, and the UserMetadataRetriever that every sender except
 * FacebookSender takes. It then joins the senders into one CompoundAnalyticsSender, which is
 * handed out as the single AnalyticsSender. Each method only constructs its result or passes it
 * through. The TrackerModule_Provide…Factory classes call these methods and reject a null return.
 */
package com.pelbeza.android.analytics;

import android.app.Application;
import android.content.Context;

import com.pelbeza.android.analytics.adjust.AdjustSender;
import com.pelbeza.android.analytics.appboy.AppBoyConnector;
import com.pelbeza.android.analytics.appboy.AppBoyConnectorImpl;
import com.pelbeza.android.analytics.appboy.AppBoyDataManagerImpl;
import com.pelbeza.android.analytics.appboy.AppBoySender;
import com.pelbeza.android.analytics.appsee.AppSeeScreenScreenRecorderImpl;
import com.pelbeza.android.analytics.appsee.AppSeeSender;
import com.pelbeza.android.analytics.apptimize.ApptimizeSender;
import com.pelbeza.android.analytics.crashlytics.CrashlyticsSender;
import com.pelbeza.android.analytics.facebook.FacebookSender;
import com.pelbeza.android.analytics.google.GoogleAnalyticsSender;
import com.pelbeza.android.analytics.intercom.IntercomAnalyticsSender;
import com.pelbeza.android.analytics.intercom.IntercomConnector;
import com.pelbeza.android.analytics.intercom.IntercomConnectorImpl;
import com.pelbeza.android.analytics.snow_plow.SnowplowSender;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.tracker.AppBoyDataManager;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.core.CrashlyticsCore;

public class TrackerModule {

    /**
     * Gathers the sender arguments into a new CompoundAnalyticsSender through addSender, so
     * callers hold one AnalyticsSender in place of nine. The senders are passed to addSender in
     * the order written, Google first and Facebook last.
     */
    public AnalyticsSender provideAnalyticsSender(GoogleAnalyticsSender googleAnalyticsSender,
                                                  AdjustSender adjustSender,
                                                  CrashlyticsSender crashlyticsSender,
                                                  ApptimizeSender apptimizeSender,
                                                  IntercomAnalyticsSender intercomAnalyticsSender,
                                                  AppBoySender appBoySender,
                                                  AppSeeSender appSeeSender,
                                                  SnowplowSender snowplowSender,
                                                  FacebookSender facebookSender) {
        CompoundAnalyticsSender analyticsSender = new CompoundAnalyticsSender();
        analyticsSender.addSender(googleAnalyticsSender);
        analyticsSender.addSender(adjustSender);
        // When Platform.isUnderTest() is true, the CrashlyticsSender argument has already been
        // built by the caller but is never added, so only eight senders are joined.
        if (!Platform.isUnderTest()) {
            analyticsSender.addSender(crashlyticsSender);
        }
        analyticsSender.addSender(apptimizeSender);
        analyticsSender.addSender(intercomAnalyticsSender);
        analyticsSender.addSender(appBoySender);
        analyticsSender.addSender(appSeeSender);
        analyticsSender.addSender(snowplowSender);
        analyticsSender.addSender(facebookSender);
        return analyticsSender;
    }

    public GoogleAnalyticsSender provideGoogleAnalyticsSender(Context context, UserMetadataRetriever userMetadataRetriever) {
        return new GoogleAnalyticsSender(context, userMetadataRetriever);
    }

    public AppSeeSender provideAppseeSender(UserMetadataRetriever userMetadataRetriever) {
        return new AppSeeSender(userMetadataRetriever);
    }

    public AdjustSender provideAdjustSender(UserMetadataRetriever userMetadataRetriever) {
        return new AdjustSender(userMetadataRetriever);
    }

    public FacebookSender provideFacebookSender(Context context) {
        return new FacebookSender(context);
    }

    public CrashlyticsSender provideCrashlyticsSender(CrashlyticsCore crashlytics, UserMetadataRetriever userMetadataRetriever) {
        return new CrashlyticsSender(crashlytics, userMetadataRetriever);
    }

    public ApptimizeSender provideApptimizeSender(UserMetadataRetriever userMetadataRetriever) {
        return new ApptimizeSender(userMetadataRetriever);
    }

    public IntercomAnalyticsSender provideIntercomAnalyticsSender(IntercomConnector intercomConnector, UserMetadataRetriever userMetadataRetriever) {
        return new IntercomAnalyticsSender(intercomConnector, userMetadataRetriever);
    }

    /**
     * Creates a fresh IntercomConnectorImpl on each call. Unlike the AppBoy connector, it needs no
     * injected implementation.
     */
    public IntercomConnector provideIntercomConnector() {
        return new IntercomConnectorImpl();
    }

    public AppBoySender provideAppBoySender(AppBoyConnector appBoyConnector, UserMetadataRetriever userMetadataRetriever) {
        return new AppBoySender(appBoyConnector, userMetadataRetriever);
    }

    /**
     * Callers see only the AppSeeScreenRecorder interface. Behind it is an
     * AppSeeScreenScreenRecorderImpl built over the given SessionPreferencesDataSource.
     */
    public AppSeeScreenRecorder provideAppSeeRecorder(SessionPreferencesDataSource sessionPreferencesDataSource) {
        return new AppSeeScreenScreenRecorderImpl(sessionPreferencesDataSource);
    }

    /**
     * Binds AppBoyConnector to the AppBoyConnectorImpl it is handed and returns that same object,
     * not a new one. Its lifetime is therefore whatever the supplier of the impl gives it.
     */
    public AppBoyConnector provideAppBoyConnector(AppBoyConnectorImpl appBoyConnectorImpl) {
        return appBoyConnectorImpl;
    }

    /**
     * The data manager is built from the Application object rather than a plain Context.
     */
    public AppBoyDataManager provideAppBoyDataManager(Application application) {
        return new AppBoyDataManagerImpl(application);
    }

    /**
     * The parameters arrive in a different order from the UserMetadataRetriever constructor, which
     * takes context, userRepository, interfaceLanguage, applicationDataSource and then
     * sessionPreferencesDataSource. The call below reorders them, so keep both lists in step when
     * adding a parameter.
     */
    public UserMetadataRetriever provideUserMetaDataRetriever(Context context,
                                                              ApplicationDataSource applicationDataSource,
                                                              UserRepository userRepository,
                                                              Language interfaceLanguage,
                                                              SessionPreferencesDataSource sessionPreferencesDataSource) {
        return new UserMetadataRetriever(context, userRepository, interfaceLanguage, applicationDataSource, sessionPreferencesDataSource);
    }

    /**
     * CrashlyticsCore here, and Answers below, come from their no-argument constructors, giving a
     * new object on each call of these methods.
     */
    public CrashlyticsCore provideCrashlyticsCore() {
        return new CrashlyticsCore();
    }

    public Answers provideAnswers() {
        return new Answers();
    }

    public SnowplowSender provideSnowplowSender(UserMetadataRetriever userMetadataRetriever) {
        return new SnowplowSender(userMetadataRetriever);
    }
}
