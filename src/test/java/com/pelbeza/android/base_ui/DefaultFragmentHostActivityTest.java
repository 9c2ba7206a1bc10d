/*
 * Builds a small host activity under Robolectric and checks three behaviors of its base class. It
 * installs the toolbar as action bar with the content container right below it. It sends a
 * logged-out user to onboarding on a screen whose manifest metadata needs a session. It closes an
 * impersonated session once that session is older than thirty minutes. Robolectric creates the
 * activity itself, so the mocks made in setUp sit in static fields that injectDependencies reads.
 */
package com.pelbeza.android.base_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.navigation.LifeCycleLogObserver;
import com.pelbeza.android.androidcommon.navigation.NavigationProvider;
import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.BaseActionBarPresenter;

@RunWith(RobolectricTestRunner.class)
public class DefaultFragmentHostActivityTest {
    /**
     * Static because the activity is built by Robolectric and can reach the test's mocks only
     * through fields it can name.
     */
    static Navigator navigator;
    static BaseActionBarPresenter presenter;
    static SessionPreferencesDataSource session;
    static Clock clock;

    /** A screen as the app builds them: a host activity showing one fragment under the toolbar. */
    public static class LessonsActivity extends DefaultFragmentHostActivity {
        @Override
        public void injectDependencies() {
            UserRepository userRepository = mock(UserRepository.class);
            // Every field the base class reads gets a mock or a plain instance; the presenter,
            // session and clock are the test's own mocks, so the tests can stub and verify them.
            baseActionBarPresenter = presenter;
            analyticsSender = mock(AnalyticsSender.class);
            sessionPreferencesDataSource = session;
            lifeCycleLogObserver = new LifeCycleLogObserver();
            // Qualified because the activity's own clock field hides the test's static field of
            // the same name.
            this.clock = DefaultFragmentHostActivityTest.clock;
            setApplicationDataSource(mock(ApplicationDataSource.class));
            localeController = new LocaleController(userRepository);
            this.userRepository = userRepository;
        }

        @Override
        protected void onContentCreate(Bundle bundle) {
            // The fragment lands in fragment_content_container, which is where the first test
            // looks for it.
            openFragment(new LessonsFragment(), false);
        }

        @Override
        public String getTitleText() {
            return "Lessons";
        }
    }

    public static class LessonsFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText("Unit 1: Greetings");
            return text;
        }
    }

    @Before
    public void setUp() {
        navigator = mock(Navigator.class);
        // The base class takes its navigator from this provider, so the onboarding test can verify
        // the call on the mock.
        NavigationProvider.initNavigator(navigator);
        presenter = mock(BaseActionBarPresenter.class);
        session = mock(SessionPreferencesDataSource.class);
        clock = mock(Clock.class);
        when(session.getDeviceGpsAdid()).thenReturn("adid-1");
    }

    @Test
    public void aScreenOpensWithItsToolbarAsActionBarAndItsContentBelow() {
        when(session.isUserLoggedIn()).thenReturn(true);

        LessonsActivity activity = Robolectric.buildActivity(LessonsActivity.class).setup().get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertSame(toolbar, activity.getToolbar());
        assertEquals("Lessons", activity.getSupportActionBar().getTitle());
        View container = activity.findViewById(R.id.fragment_content_container);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content_container);
        assertTrue(shown instanceof LessonsFragment);
        assertEquals("Unit 1: Greetings", ((TextView) shown.getView()).getText().toString());
        // getLocationInWindow fills x then y. Comparing the y values checks that the content
        // starts exactly at the toolbar's bottom edge.
        int[] barAt = new int[2];
        int[] contentAt = new int[2];
        toolbar.getLocationInWindow(barAt);
        container.getLocationInWindow(contentAt);
        // With a zero height, the position check would also pass with both views at the same y.
        assertTrue(toolbar.getHeight() > 0);
        assertEquals(barAt[1] + toolbar.getHeight(), contentAt[1]);
        verify(presenter).onSessionStarted();
    }

    @Test
    public void aLoggedOutUserOnAScreenThatNeedsASessionIsSentToOnboarding() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the activity with the shadowed package manager under the app's session-needed
        // metadata key, set to true, so the base class sees that this screen needs a session.
        ActivityInfo info = new ActivityInfo();
        info.name = LessonsActivity.class.getName();
        info.packageName = app.getPackageName();
        info.metaData = new Bundle();
        info.metaData.putBoolean(app.getString(R.string.metadata_session_needed), true);
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        when(session.isUserLoggedIn()).thenReturn(false);

        // Only create is run: the redirect and the finish already happen there.
        LessonsActivity activity = Robolectric.buildActivity(LessonsActivity.class).create().get();

        verify(navigator).openOnBoardingScreen(activity);
        assertTrue(activity.isFinishing());
        // No fragment was added, because the activity finished before it showed any content.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content_container));
    }

    @Test
    public void anImpersonatedSessionClosesOnlyOnceItIsOlderThanThirtyMinutes() {
        when(session.isUserLoggedIn()).thenReturn(true);
        when(session.getImpersonationModeOnTimeStamp()).thenReturn(1_000_000L);
        // Exactly 30 minutes (1,800,000 ms) after the stored stamp; at that point the session
        // stays open, so the limit is passed only strictly after it.
        when(clock.currentTimeMillis()).thenReturn(1_000_000L + 30 * 60 * 1000);
        ActivityController<LessonsActivity> controller = Robolectric.buildActivity(LessonsActivity.class).setup();
        LessonsActivity activity = controller.get();
        verify(presenter, never()).closeSession(activity);

        // One millisecond past the limit; the pause and resume cycle makes the base class check
        // again.
        when(clock.currentTimeMillis()).thenReturn(1_000_000L + 30 * 60 * 1000 + 1);
        controller.pause().resume();

        verify(session).resetImpersonationModeOnTimeStamp();
        verify(presenter).closeSession(activity);
        // Closing the session leaves the activity running.
        assertFalse(activity.isFinishing());
    }
}
