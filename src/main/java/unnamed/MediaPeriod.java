/*
 * Declares a loadable media period: it is prepared with a callback and a start position, exposes
 * its track groups, binds track selections to sample streams, and answers seek, buffer and
 * discontinuity queries.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;

public interface MediaPeriod extends SequenceableLoader {
    /**
     * Adds onPrepared, which receives the MediaPeriod, to the inherited loader callback.
     */
    public interface MediaPeriodCallback extends SequenceableLoader.SequenceableLoaderCallback<MediaPeriod> {
        void onPrepared(MediaPeriod mediaPeriod);
    }

    long getAdjustedSeekPositionUs(long positionUs, TimeRange parameters);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    TrackGroupArray getTrackGroups();

    void maybeThrowPrepareError() throws IOException;

    void prepare(MediaPeriodCallback callback, long positionUs);

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long selectTracks(TrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    void reevaluateBuffer(long positionUs);

    boolean continueLoading(long positionUs);
}
