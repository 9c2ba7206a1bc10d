/*
 * Wires a media button to its controller inside a Robolectric activity. The local clip is one the
 * media player shadow reports as one second long, and the session preferences report every tooltip
 * as already seen. A tap is sent as down and up touch events through the button's dispatch. The
 * test then advances the main looper past the clip's end and checks the player and the playlist
 * listener.
 */
package com.pelbeza.android.audio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaButtonControllerTest {
    private MediaButton button;
    private KAudioPlayer player;
    private PlayListListener playlist;
    private MediaButtonController controller;

    @Before
    public void setUp() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        button = new MediaButton(activity);
        activity.setContentView(button);
        File file = new File(activity.getCacheDir(), "phrase.wav");
        Files.write(file.toPath(), new byte[]{'R', 'I', 'F', 'F'});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        SessionPreferencesDataSource prefs = mock(SessionPreferencesDataSource.class);
        // All three flags are stubbed true so the tap runs with every tooltip marked as seen; a
        // mock would otherwise answer false.
        when(prefs.hasSeenSlowDownAudioToolTip()).thenReturn(true);
        when(prefs.hasDoubleTapSlowDownAudioToolTip()).thenReturn(true);
        when(prefs.hasSeenTooltipAfterDoublePlayedMedia()).thenReturn(true);
        player = new KAudioPlayer(activity.getApplication(), audioUrl -> null);
        playlist = mock(PlayListListener.class);
        controller = new MediaButtonController(button, player, prefs, mock(AnalyticsSender.class), true);
        controller.setSoundResource(AudioResource.createLocal(file.getPath()));
        controller.setPlaylistListener(playlist);
        button.setTouchListener(controller);
        // Runs anything posted during setup, so the first touch starts from a settled main looper.
        ShadowLooper.idleMainLooper();
    }

    private void touch(int action, long downTime, long eventTime) {
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, 10, 10, 0);
        button.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aTapPlaysTheSoundAndTheListenerHearsWhenItEnds() {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, down);
        // Same downTime, with up 100 ms after down, so the two events form one short tap.
        touch(MotionEvent.ACTION_UP, down, down + 100);

        assertTrue(player.isPlaying());
        // 1500 ms is past the 1000 ms clip registered in setUp, so its completion has fired.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(player.isPlaying());
        verify(playlist).onAudioPlayerListFinished();
        // A single tap leaves the clip at normal speed.
        assertFalse(controller.playingSlowly);
    }
}
