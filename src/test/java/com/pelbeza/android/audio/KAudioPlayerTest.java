/*
 * Drives the audio player under Robolectric's media player shadow, which decodes nothing. Whether
 * a source opens, throws, or how long it plays is registered per data source in the shadow's
 * static state before the player loads it. Each test writes a few bytes to a real file so the path
 * exists, registers info for that path, calls loadAndPlay, then advances the main looper so
 * completion callbacks run. The last test also counts the process's open descriptors on the clip.
 */
package com.pelbeza.android.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import com.pelbeza.android.data.storage.FileSystemBasedResourceDataSource;
import com.pelbeza.android.data.storage.FolderKt;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class KAudioPlayerTest {
    /** Robolectric's player keeps no playback parameters (speed, pitch); a device's does. Every run has it (robolectric.properties). */
    @Implements(MediaPlayer.class)
    public static class ShadowPlayerWithParams extends ShadowMediaPlayer {
        private PlaybackParams params = new PlaybackParams().setSpeed(1f).setPitch(1f);

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    private KAudioPlayer player;
    private File file;

    @Before
    public void setUp() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The second argument resolves remote audio urls; null for every url is enough here,
        // because these tests play local files and the last one builds its own player.
        player = new KAudioPlayer(app, audioUrl -> null);
        file = new File(app.getCacheDir(), "answer.wav");
        // Only the file's existence matters; the shadow plays from the media info registered for
        // the path, not from these bytes.
        Files.write(file.toPath(), new byte[]{'R', 'I', 'F', 'F'});
    }

    @Test
    public void aFileThatCannotBeOpenedPlaysNothingAndThePlayerStaysUsable() {
        DataSource broken = DataSource.toDataSource(file.getPath());
        // Registered for the same path the player will set as its data source, so setting that
        // source throws this IOException.
        ShadowMediaPlayer.addException(broken, new IOException("unreadable"));
        AtomicInteger ended = new AtomicInteger();

        player.loadAndPlay(AudioResource.createLocal(file.getPath()), () -> { ended.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        // Gives any callback posted by the failed load time to run; ended staying at 0 shows that
        // no end listener was called.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertFalse(player.isPlaying());
        assertEquals(0, ended.get());
        // Clears the registered exception, along with all other shadow state, so the same path can
        // load normally on the second attempt.
        ShadowMediaPlayer.resetStaticState();
        // MediaInfo(100, 0) is a 100 ms clip with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(100, 0));
        player.loadAndPlay(AudioResource.createLocal(file.getPath()), () -> { ended.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        // Playing right after loadAndPlay, with no looper advance, shows that the failed load left
        // nothing behind that blocks the next one.
        assertTrue(player.isPlaying());
    }

    @Test
    public void aClipPlayedWithoutAListenerDoesNotCallTheEarlierClipsListener() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(100, 0));
        AtomicInteger ended = new AtomicInteger();
        player.loadAndPlay(AudioResource.createLocal(file.getPath()), () -> { ended.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The 100 ms clip ends within the 500 ms advance, so its listener has run once.
        assertEquals(1, ended.get());

        // This overload takes no listener. Had the first clip's listener been kept, the count
        // would reach 2 when this clip ends.
        player.loadAndPlay(AudioResource.createLocal(file.getPath()));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(player.isPlaying());
        assertEquals(1, ended.get());
    }

    @Test
    public void aDownloadedClipPlaysWithoutKeepingItsFileOpen() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The file is laid out under the learning-content folder as the url's scheme, host and
        // path, and that is where the downloaded-resource data source finds it.
        File clip = new File(app.getExternalFilesDir(null), FolderKt.folderForLearningContent() + "/http/localhost/media/hello.mp3");
        clip.getParentFile().mkdirs();
        Files.write(clip.toPath(), new byte[]{'I', 'D', '3'});
        // Answers every data source with a 100 ms clip, so the test does not depend on the exact
        // source the data source hands to the player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        KAudioPlayer downloadedPlayer = new KAudioPlayer(app, new FileSystemBasedResourceDataSource(app));

        downloadedPlayer.loadAndPlay(AudioResource.create("http://localhost/media/hello.mp3"));

        assertTrue(downloadedPlayer.isPlaying());
        // Counted while the clip is still playing, so any descriptor the player opened on the file
        // and kept open would show up here.
        assertEquals(0, openDescriptorsOf(clip));
    }

    /** The process's open descriptors (Linux lists them under /proc/self/fd) that point at the file. */
    private static long openDescriptorsOf(File file) throws IOException {
        // Resolved to the real path because the /proc/self/fd links point at resolved paths, so a
        // path that goes through a symlinked directory would never match.
        Path target = file.toPath().toRealPath();
        try (Stream<Path> descriptors = Files.list(Paths.get("/proc/self/fd"))) {
            return descriptors.filter(descriptor -> {
                try {
                    return Files.readSymbolicLink(descriptor).equals(target);
                } catch (IOException gone) {
                    return false;
                }
            }).count();
        }
    }
}
