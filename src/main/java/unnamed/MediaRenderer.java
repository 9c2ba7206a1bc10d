/*
 * Declares a renderer that takes samples from a MediaSampleStream and renders them against
 * playback positions in microseconds. It is enabled with formats, a stream and positions, can be
 * started and stopped, can have its stream replaced or its position reset, and may expose its own
 * PlaybackClock.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;

import java.io.IOException;

public interface MediaRenderer extends RendererMessage.Target {

    boolean isSourceReady();

    boolean hasReadStreamToEnd();

    void setMode(int mode);

    void reset();

    MediaSampleStream getStream();

    int getState();

    int getTrackType();

    boolean isCurrentStreamFinal();

    /**
     * Receives both the current positionUs and a separate startPositionUs, along with whether it
     * is joining.
     */
    void enable(RendererConfig configuration, Format[] formats, MediaSampleStream stream, long positionUs, boolean joining, long startPositionUs) throws ExoPlaybackException;

    void disable();

    PlaybackClock getMediaClock();

    void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

    void setPlaybackSpeed(float speed) throws ExoPlaybackException;

    void maybeThrowStreamError() throws IOException;

    void start() throws ExoPlaybackException;

    void stop() throws ExoPlaybackException;

    void resetPosition(long positionUs) throws ExoPlaybackException;

    boolean hasReadStreamToEnd2();

    RendererCapabilitySet getCapabilities();

    void replaceStream(Format[] formats, MediaSampleStream stream, long startPositionUs) throws ExoPlaybackException;

}
