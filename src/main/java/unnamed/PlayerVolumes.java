/*
 * Offers a static hook to set a renderer's volume; the call changes nothing.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class PlayerVolumes {
    public static void setPlayerVolume(MediaRenderer renderer, float volume) throws ExoPlaybackException {
        // Does nothing.
    }
}
