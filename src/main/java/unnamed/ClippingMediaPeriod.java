/*
 * Wraps a child MediaPeriod so that playback sees only the span from startUs to endUs. An endUs of
 * Long.MIN_VALUE means there is no end bound. Track selection swaps the caller's streams for the
 * child's and wraps each child stream in a ClippingSampleStream. That wrapper ends the stream at
 * endUs and adjusts gapless info for a clipped start or end. A pending initial discontinuity, held
 * in pendingInitialDiscontinuityPositionUs, blocks every wrapped stream until readDiscontinuity or
 * getNextLoadPositionUs consumes it. Positions the child reports are checked against the clip
 * span, or capped to it.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;

public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriod.MediaPeriodCallback {
    /**
     * Set by prepare. Callbacks from the child are forwarded here with this period as the source,
     * so prepare must run before the child reports anything.
     */
    public MediaPeriod.MediaPeriodCallback callback;
    public long endUs;
    public final MediaPeriod mediaPeriod;
    /**
     * Holds -9223372036854775807L when nothing is pending. Any other value is the position to
     * report as the first discontinuity.
     */
    public long pendingInitialDiscontinuityPositionUs;
    /**
     * Parallel to the array last passed to selectTracks. Slots for unselected tracks are null.
     */
    public ClippingSampleStream[] sampleStreams;
    public long startUs;

    public ClippingMediaPeriod(MediaPeriod mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs) {
        this.mediaPeriod = mediaPeriod;
        this.sampleStreams = new ClippingSampleStream[0];
        // With enableInitialDiscontinuity, the clip start itself becomes the pending
        // discontinuity. Until it is read, the wrapped streams report nothing ready.
        this.pendingInitialDiscontinuityPositionUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    /**
     * Returns true only when startUs is nonzero and at least one non-null selection has a
     * non-audio sample MIME type. For example, startUs 5_000_000 with a video track gives true,
     * while the same start with audio-only selections gives false.
     */
    public static boolean shouldKeepInitialDiscontinuity(long startUs, TrackSelection[] trackSelectionArr) {
        if (startUs != 0) {
            for (TrackSelection trackSelection : trackSelectionArr) {
                if (trackSelection != null && !MimeTypes.isAudio(trackSelection.getSelectedFormat().sampleMimeType)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        this.mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, TimeRange timeRange) {
        // A seek to exactly the clip start is returned unchanged, without asking the child.
        if (positionUs == this.startUs) {
            return this.startUs;
        }
        TimeRange clipSeekParameters = clipSeekParameters(positionUs, timeRange);
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, clipSeekParameters);
    }

    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // The child's Long.MIN_VALUE is passed through. A buffered position at or past endUs is
        // also reported as Long.MIN_VALUE, so the clipped span reads as fully buffered.
        if (bufferedPositionUs != Long.MIN_VALUE) {
            long end = this.endUs;
            if (end == Long.MIN_VALUE || bufferedPositionUs < end) {
                return bufferedPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public long getNextLoadPositionUs() {
        // The pending value is cleared first, so the nested call takes the normal path below
        // instead of recursing again. If that path yields the unset marker, the pending position
        // is returned in its place.
        if (isPendingInitialDiscontinuity()) {
            long pendingPositionUs = this.pendingInitialDiscontinuityPositionUs;
            this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
            long nextLoadPositionUs = getNextLoadPositionUs();
            return nextLoadPositionUs != -9223372036854775807L ? nextLoadPositionUs : pendingPositionUs;
        }
        long nextLoadPositionUs2 = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // The end of the child, or a position at or past endUs, is reported as Long.MIN_VALUE.
        long end = this.endUs;
        if (nextLoadPositionUs2 == Long.MIN_VALUE || (end != Long.MIN_VALUE && nextLoadPositionUs2 >= end)) {
            return Long.MIN_VALUE;
        }
        // The child must never load before the clip start. Otherwise checkState throws.
        Preconditions.checkState(nextLoadPositionUs2 >= this.startUs);
        return nextLoadPositionUs2;
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    /**
     * Also consulted by every ClippingSampleStream to hold back reads until the discontinuity is
     * consumed.
     */
    public boolean isPendingInitialDiscontinuity() {
        return this.pendingInitialDiscontinuityPositionUs != -9223372036854775807L;
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod source) {
        // Reports this period, not the child, as the source, so the caller only ever sees the
        // clipping wrapper.
        this.callback.onContinueLoadingRequested(this);
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        this.callback.onPrepared(this);
    }

    @Override
    public void prepare(MediaPeriod.MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        // Registers this period as the child's callback, so onPrepared and
        // onContinueLoadingRequested reach it before the caller.
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public long readDiscontinuity() {
        // A pending initial discontinuity is cleared and reported, unless the child has its own.
        if (isPendingInitialDiscontinuity()) {
            long initialDiscontinuityUs = this.pendingInitialDiscontinuityPositionUs;
            this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
            long childDiscontinuityUs = readDiscontinuity();
            return (childDiscontinuityUs != Long.MIN_VALUE && childDiscontinuityUs != -9223372036854775807L) ? childDiscontinuityUs : initialDiscontinuityUs;
        }
        // With nothing pending, the child's discontinuity is passed on only when it lies before
        // endUs. A discontinuity at or past endUs becomes Long.MIN_VALUE.
        long readDiscontinuity = this.mediaPeriod.readDiscontinuity();
        if (readDiscontinuity != Long.MIN_VALUE) {
            long end = this.endUs;
            if (end == Long.MIN_VALUE || readDiscontinuity < end) {
                return readDiscontinuity;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public long seekToUs(long positionUs) {
        // A seek cancels any pending initial discontinuity. It also resets sentEos on every
        // wrapped stream, so reads after the seek reach the child again.
        this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
        boolean positionValid = false;
        for (ClippingSampleStream clippingSampleStream : this.sampleStreams) {
            if (clippingSampleStream != null) {
                clippingSampleStream.clearSentEos();
            }
        }
        long seekToUs = this.mediaPeriod.seekToUs(positionUs);
        // The child may land on a different position than requested. That position must lie within
        // startUs..endUs inclusive, or checkState throws. An exact match is accepted without the
        // range check.
        if (seekToUs != positionUs) {
            if (seekToUs >= this.startUs) {
                long end = this.endUs;
                if (end == Long.MIN_VALUE || seekToUs <= end) {
                    positionValid = true;
                }
            }
        } else {
            positionValid = true;
        }
        Preconditions.checkState(positionValid);
        return seekToUs;
    }

    @Override
    public long selectTracks(TrackSelection[] trackSelectionArr, boolean[] retainFlags, SampleStream[] sampleStreamArr, boolean[] resetFlags, long positionUs) {
        // The caller's array must hold only ClippingSampleStreams or nulls, as returned by an
        // earlier call. The cast below fails otherwise.
        this.sampleStreams = new ClippingSampleStream[sampleStreamArr.length];
        SampleStream[] childStreams = new SampleStream[sampleStreamArr.length];
        int i = 0;
        int index = 0;
        while (true) {
            if (index >= sampleStreamArr.length) {
                break;
            }
            this.sampleStreams[index] = (ClippingSampleStream) sampleStreamArr[index];
            ClippingSampleStream clippingSampleStream = this.sampleStreams[index];
            childStreams[index] = clippingSampleStream != null ? clippingSampleStream.childStream : null;
            index++;
        }
        // The child sees its own unwrapped streams and may replace, clear or fill slots in
        // childStreams.
        long selectTracks = this.mediaPeriod.selectTracks(trackSelectionArr, retainFlags, childStreams, resetFlags, positionUs);
        // The pending discontinuity survives only if it was already pending, the selection starts
        // exactly at startUs, and shouldKeepInitialDiscontinuity agrees. It then moves to the
        // position the child returned.
        this.pendingInitialDiscontinuityPositionUs = (!isPendingInitialDiscontinuity() || (positionUs != this.startUs || !shouldKeepInitialDiscontinuity(this.startUs, trackSelectionArr))) ? -9223372036854775807L : selectTracks;
        boolean positionValid;
        if (selectTracks != positionUs) {
            positionValid = selectTracks >= this.startUs && (this.endUs == Long.MIN_VALUE || selectTracks <= this.endUs);
        } else {
            positionValid = true;
        }
        Preconditions.checkState(positionValid);
        // Rewraps the child's result. A null child clears the slot. A new or changed child stream
        // gets a fresh wrapper. An unchanged one keeps its existing wrapper and its sentEos state.
        // The final array is written back for the caller.
        while (i < sampleStreamArr.length) {
            if (childStreams[i] == null) {
                this.sampleStreams[i] = null;
            } else if (sampleStreamArr[i] == null || this.sampleStreams[i].childStream != childStreams[i]) {
                this.sampleStreams[i] = new ClippingSampleStream(childStreams[i]);
            }
            sampleStreamArr[i] = this.sampleStreams[i];
            i++;
        }
        return selectTracks;
    }

    @Override
    public boolean continueLoading(long positionUs) {
        return this.mediaPeriod.continueLoading(positionUs);
    }

    /**
     * Gatekeeps one child stream. It blocks reads while a discontinuity is pending and turns
     * anything at or past endUs into a sticky end of stream.
     */
    public final class ClippingSampleStream implements SampleStream {
        public final SampleStream childStream;
        /**
         * Once true, every read repeats the end-of-stream result without touching the child. Only
         * clearSentEos, called from seekToUs, resets it.
         */
        public boolean sentEos;

        public ClippingSampleStream(SampleStream sampleStream) {
            this.childStream = sampleStream;
        }

        @Override
        public boolean isReady() {
            return !ClippingMediaPeriod.this.isPendingInitialDiscontinuity() && this.childStream.isReady();
        }

        @Override
        public void maybeThrowError() throws IOException {
            this.childStream.maybeThrowError();
        }

        @Override
        public int readData(FormatHolder2 formatHolder, DecoderBuffer buffer, boolean readFlagsOnly) {
            if (ClippingMediaPeriod.this.isPendingInitialDiscontinuity()) {
                // Nothing is handed out while the initial discontinuity is pending, matching
                // isReady and skipData.
                return -3;
            }
            if (this.sentEos) {
                buffer.setFlags(4);
                return -4;
            }
            int readData = this.childStream.readData(formatHolder, buffer, readFlagsOnly);
            // When a format is read, encoder delay is dropped to 0 if the start is clipped, and
            // padding is dropped to 0 if the end is clipped. The format is copied only when it
            // actually carries delay or padding.
            if (readData == -5) {
                Format format = formatHolder.format;
                if (format.encoderDelay != 0 || format.encoderPadding != 0) {
                    formatHolder.format = format.copyWithGaplessInfo(ClippingMediaPeriod.this.startUs != 0 ? 0 : format.encoderDelay, ClippingMediaPeriod.this.endUs != Long.MIN_VALUE ? 0 : format.encoderPadding);
                }
                return -5;
            }
            long end = ClippingMediaPeriod.this.endUs;
            // With an end bound, two cases become end of stream: a buffer timed at or after endUs,
            // and a nothing-read result while this period reports Long.MIN_VALUE. The buffer is
            // cleared, flag 4 is set, and sentEos keeps later reads at this result.
            if (end != Long.MIN_VALUE && ((readData == -4 && buffer.timeUs >= end) || (readData == -3 && ClippingMediaPeriod.this.readDiscontinuity() == Long.MIN_VALUE))) {
                buffer.clear();
                buffer.setFlags(4);
                this.sentEos = true;
                return -4;
            }
            return readData;
        }

        @Override
        public int skipData(long positionUs) {
            if (ClippingMediaPeriod.this.isPendingInitialDiscontinuity()) {
                return -3;
            }
            return this.childStream.skipData(positionUs);
        }

        public void clearSentEos() {
            this.sentEos = false;
        }
    }

    /**
     * Clamps the start bound to 0..(positionUs - startUs) and the end bound to 0..(endUs -
     * positionUs), leaving the end unbounded when there is no endUs. For example, startUs
     * 2_000_000, position 3_000_000 and start 5_000_000 give start 1_000_000. The original object
     * is returned when neither bound changes.
     */
    public final TimeRange clipSeekParameters(long positionUs, TimeRange timeRange) {
        long constrainValue = ArrayUtil.constrainValue(timeRange.start, 0L, positionUs - this.startUs);
        long end = this.endUs;
        long constrainValue2 = ArrayUtil.constrainValue(timeRange.end, 0L, end == Long.MIN_VALUE ? Long.MAX_VALUE : end - positionUs);
        return (constrainValue == timeRange.start && constrainValue2 == timeRange.end) ? timeRange : new TimeRange(constrainValue, constrainValue2);
    }
}
