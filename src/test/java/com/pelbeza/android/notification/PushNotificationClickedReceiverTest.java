package com.pelbeza.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.pelbeza.android.androidcommon.navigation.NavigationProvider;
import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

@RunWith(RobolectricTestRunner.class)
@Config(application = PushNotificationClickedReceiverTest.InjectingApplication.class)
public class PushNotificationClickedReceiverTest {
    private static final List<List<Object>> calls = new ArrayList<>();

    /**
     * Injects the receiver the way the app's subcomponent does, through its members injector.
     */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                PushNotificationClickedReceiver receiver = (PushNotificationClickedReceiver) instance;
                PushNotificationClickedReceiver_MembersInjector.injectMNotificationBundleMapper(receiver, new NotificationBundleMapper(new Gson()));
                PushNotificationClickedReceiver_MembersInjector.injectSessionPreferencesDataSource(receiver, recorder(SessionPreferencesDataSource.class));
            };
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            if (args != null) {
                call.addAll(Arrays.asList(args));
            }
            calls.add(call);
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    @Before
    public void setUp() {
        calls.clear();
        ShadowLog.clear();
        NavigationProvider.initNavigator(recorder(Navigator.class));
    }

    @Test
    public void clickedPushLogsItsCampaignAndOpensItsDeepLink() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent()
                .putExtra("appboy_campaign_id", "campaign-7")
                .putExtra("a", "Ana corrected your exercise")
                .putExtra("uri", "pelbeza://exercise?exerciseId=9")
                .putExtra("extra", "{\"name\":\"Ana\",\"avatar\":\"https://img/ana.png\",\"activity_id\":\"42\"}");

        new PushNotificationClickedReceiver().onReceive(context, intent);

        assertTrue(ShadowLog.getLogsForTag("Appboy").stream().anyMatch(item -> item.msg.equals("logPushNotificationOpened campaign-7")));
        assertTrue(calls.contains(Arrays.asList("shouldUpdatePromotions", true)));
        assertTrue(calls.contains(Arrays.asList("openDeepLinkActivity", context, 42L, "pelbeza://exercise?exerciseId=9")));
    }

    @Test
    public void clickedPushWithoutDeepLinkOpensTheDeepLinkScreenEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().putExtra("a", "Time to study");

        new PushNotificationClickedReceiver().onReceive(context, intent);

        assertEquals(Arrays.asList("openDeepLinkActivity", context, null, null), calls.get(calls.size() - 1));
        assertTrue(ShadowLog.getLogsForTag("Appboy").isEmpty());
    }
}
