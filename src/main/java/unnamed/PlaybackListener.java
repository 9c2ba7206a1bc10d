/*
 * Callback pair signalling that playback has started and has ended.
 */
package unnamed;

public interface PlaybackListener {

    void onStarted();

    void onEnded();

}
