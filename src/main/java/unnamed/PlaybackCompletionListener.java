/*
 * A single-method callback invoked with no arguments when playback completes.
 */
package unnamed;

public interface PlaybackCompletionListener {
    void onPlaybackComplete();
}
