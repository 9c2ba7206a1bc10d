package com.pelbeza.android.ui.placement_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.audio.KAudioPlayerTest;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.exercise.PlacementTestActivity;
import com.pelbeza.android.ui.loginregister.Screens;
import com.pelbeza.backend.PelbezaBackend;

import java.io.FileDescriptor;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The placement test as the chooser opens it: the disclaimer, the test's exercises from the backend stand-in, each
 * answered "I don't know", and the result screen with the level reached, whose continue goes to the course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacementTestScreenTest.PlatformMediaPlayer.class)
public class PlacementTestScreenTest {
    /** A device's player refuses a missing file (a sound not downloaded) with IllegalArgumentException. */
    @Implements(MediaPlayer.class)
    public static class PlatformMediaPlayer extends KAudioPlayerTest.ShadowPlayerWithParams {
        @Implementation
        @Override
        protected void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
            if (fd == null) {
                throw new IllegalArgumentException();
            }
            super.setDataSource(fd, offset, length);
        }
    }

    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void chooserDisclaimerTestAndResult() {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        // The phone's player reads the course's sound files as half a second each (Robolectric's reads none unless told).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigatorImpl().openPlacementChooserScreen(host, Language.es);
        AppStarter starter = new AppStarter();
        Activity chooser = starter.start(shadowOf(host).getNextStartedActivity(), 1000L);
        assertTrue(AppStarter.visibleTexts(chooser).contains(chooser.getString(R.string.placement_chooser_title)));

        Screens.click(chooser, R.id.start_placement_test_button);
        Activity disclaimer = starter.start(Screens.nextStarted(2000), 1000L);
        assertEquals(PlacementTestDisclaimerActivity.class, disclaimer.getClass());
        Screens.click(disclaimer, R.id.start_test_button);
        Activity test = starter.start(Screens.nextStarted(2000), 2000L);
        assertEquals(PlacementTestActivity.class, test.getClass());

        Intent result = null;
        for (int asked = 0; result == null && asked < 10; asked++) {
            assertTrue(Screens.waitFor(() -> test.findViewById(R.id.dont_know).isShown(), 3000));
            Screens.click(test, R.id.dont_know);
            result = Screens.nextStarted(1500);
        }
        assertNotNull(result);
        Activity shown = starter.start(result, 1000L);
        assertEquals(PlacementTestResultActivity.class, shown.getClass());
        assertEquals(shown.getString(R.string.you_need_to_start_with_A1),
                ((TextView) shown.findViewById(R.id.placement_test_result_subtitle)).getText().toString());

        Screens.click(shown, R.id.continue_button);
        assertEquals(BottomBarActivity.class.getName(), Screens.nextStarted(2000).getComponent().getClassName());
    }
}
