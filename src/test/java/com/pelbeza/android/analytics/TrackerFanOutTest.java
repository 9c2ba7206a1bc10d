package com.pelbeza.android.analytics;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelbeza.android.analytics.appboy.AppBoyConnectorImpl;
import com.pelbeza.android.analytics.intercom.IntercomConnector;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.profile.model.Avatar;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackerFanOutTest {

    /**
     * Answers each call by method name from the map; other calls get null, false or 0.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (answers.containsKey(method.getName())) {
                return answers.get(method.getName());
            }
            Class<?> returned = method.getReturnType();
            if (returned == boolean.class) {
                return false;
            }
            return returned.isPrimitive() && returned != void.class ? 0 : null;
        });
    }

    @Test
    public void paywallAndPricesEventsReachEveryRegisteredTracker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLog.clear();
        Map<String, Object> session = new HashMap<>();
        session.put("getLoggedUserId", "user-1");
        Map<String, Object> user = new HashMap<>();
        user.put("loadLoggedUser", new User("user-1", "Ana", new Avatar(null, null, false), "es"));
        Map<String, Object> application = new HashMap<>();
        application.put("getPackageName", app.getPackageName());
        application.put("getPackageEndIdentifier", "android");
        application.put("getAppStoreName", "google_play");
        TrackerModule module = new TrackerModule();
        UserMetadataRetriever retriever = module.provideUserMetaDataRetriever(app,
                fake(ApplicationDataSource.class, application), fake(UserRepository.class, user), Language.en,
                fake(SessionPreferencesDataSource.class, session));
        IntercomConnector intercom = module.provideIntercomConnector();
        intercom.initialize(true, "user-1", app);
        AnalyticsSender sender = module.provideAnalyticsSender(
                module.provideGoogleAnalyticsSender(app, retriever),
                module.provideAdjustSender(retriever),
                module.provideCrashlyticsSender(module.provideCrashlyticsCore(), retriever),
                module.provideApptimizeSender(retriever),
                module.provideIntercomAnalyticsSender(intercom, retriever),
                module.provideAppBoySender(module.provideAppBoyConnector(new AppBoyConnectorImpl(app)), retriever),
                module.provideAppseeSender(retriever),
                module.provideSnowplowSender(retriever),
                module.provideFacebookSender(app));

        sender.sendPaywallViewedEvent(SourcePage.undefined, "", false);
        sender.sendPricesShownEvent(SourcePage.undefined, "");

        String[][] expected = {
                {"FirebaseAnalytics", "logEvent Paywall_option_screen_loaded"},
                {"FirebaseAnalytics", "logEvent prices_page"},
                {"Adjust", "trackEvent csvi6r"},
                {"AppEventsLogger", "logEvent fb_mobile_spent_credits"},
                {"Answers", "logCustom paywall_viewed"},
                {"Apptimize", "track prices_page_viewed"},
                {"Intercom", "logEvent paywall_viewed user-1"},
                {"Appboy", "logCustomEvent prices_page_viewed"},
                {"Appsee", "addEvent paywall_viewed"},
                {"Snowplow", "track iglu:com.pelbeza/standard_event/jsonschema/1-0-0 {event=prices_page_viewed"},
        };
        for (String[] tracker : expected) {
            assertTrue(tracker[0] + " got no " + tracker[1], logged(tracker[0], tracker[1]));
        }
    }

    /**
     * Waits up to five seconds, since most trackers send from a background thread.
     */
    private static boolean logged(String tag, String prefix) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                if (item.msg.startsWith(prefix)) {
                    return true;
                }
            }
            Thread.sleep(100);
        }
        return false;
    }
}
