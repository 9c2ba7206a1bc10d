/*
 * Rebases media timestamps so that the first sample maps to firstSampleTimestampUs, and unwraps
 * 33-bit PTS values counted at 90 kHz. The first adjusted sample fixes timestampOffsetUs and wakes
 * waiting threads; later samples reuse that offset. reset clears the last sample so that the next
 * one sets a new offset. setFirstSampleTimestampUs is allowed only while no sample has been
 * recorded.
 */
package unnamed;

public final class TimestampAdjuster {
    /**
     * 2^33, the number of distinct 33-bit PTS values.
     */
    private static final long MAX_PTS_PLUS_ONE = 8589934592L;
    /**
     * Sentinel meaning no timestamp; it is passed through unchanged and marks lastSampleTimestamp
     * as unset.
     */
    private static final long SAMPLE_TIMESTAMP_UNSET = -9223372036854775807L;
    public long firstSampleTimestampUs;
    public long timestampOffsetUs;
    public volatile long lastSampleTimestamp;

    /**
     * A first timestamp of Long.MAX_VALUE disables rebasing: the offset is never set and stays 0.
     */
    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.lastSampleTimestamp = SAMPLE_TIMESTAMP_UNSET;
        setFirstSampleTimestampUs(firstSampleTimestampUs);
    }

    public static long ptsToUs(long pts) {
        // Converts 90 kHz ticks to microseconds; for example, 90000 ticks give 1000000 us.
        return (pts * 1000000) / 90000;
    }

    public static long usToPts(long us) {
        return (us * 90000) / 1000000;
    }

    /**
     * Only the first sample after construction or reset computes the offset; every later sample
     * just records its time. The returned value is always the input plus the current offset.
     */
    public long adjustSampleTimestamp(long timeUs) {
        if (timeUs == SAMPLE_TIMESTAMP_UNSET) {
            return SAMPLE_TIMESTAMP_UNSET;
        }
        if (this.lastSampleTimestamp != SAMPLE_TIMESTAMP_UNSET) {
            this.lastSampleTimestamp = timeUs;
        } else {
            long firstSampleTimestamp = this.firstSampleTimestampUs;
            if (firstSampleTimestamp != Long.MAX_VALUE) {
                // For example, a first timestamp of 0 and a first sample at 5000000 us give an
                // offset of -5000000, so that sample maps to 0.
                this.timestampOffsetUs = firstSampleTimestamp - timeUs;
            }
            // Publishes the first sample under the monitor and wakes any threads waiting on this
            // object.
            synchronized (this) {
                this.lastSampleTimestamp = timeUs;
                notifyAll();
            }
        }
        return timeUs + this.timestampOffsetUs;
    }

    public long adjustTsTimestamp(long pts) {
        if (pts == SAMPLE_TIMESTAMP_UNSET) {
            return SAMPLE_TIMESTAMP_UNSET;
        }
        if (this.lastSampleTimestamp != SAMPLE_TIMESTAMP_UNSET) {
            // Pick the 33-bit PTS wraparound that lies closest to the last sample.
            long lastPts = usToPts(this.lastSampleTimestamp);
            // Rounds lastPts plus 2^32 down to a multiple of 2^33. For example, lastPts 8589934000
            // with pts 100 gives a wrapOffset of 8589934592 and a candidate of 8589934692, which
            // is 692 from lastPts, so it is kept over 100.
            long wrapOffset = ((4294967296L + lastPts) / MAX_PTS_PLUS_ONE) * MAX_PTS_PLUS_ONE;
            long candidate = pts + wrapOffset;
            long previousWrapOffset = wrapOffset - MAX_PTS_PLUS_ONE;
            long previousCandidate = pts + previousWrapOffset;
            if (Math.abs(previousCandidate - lastPts) < Math.abs(candidate - lastPts)) {
                candidate = previousCandidate;
            }
            pts = candidate;
        }
        return adjustSampleTimestamp(ptsToUs(pts));
    }

    public long getFirstSampleTimestampUs() {
        return this.firstSampleTimestampUs;
    }

    /**
     * Returns the last raw sample plus the offset; before any sample, it returns the first
     * timestamp, or the sentinel when rebasing is disabled.
     */
    public long getLastAdjustedTimestampUs() {
        if (this.lastSampleTimestamp != SAMPLE_TIMESTAMP_UNSET) {
            return this.lastSampleTimestamp + this.timestampOffsetUs;
        }
        long firstSampleTimestamp = this.firstSampleTimestampUs;
        return firstSampleTimestamp != Long.MAX_VALUE ? firstSampleTimestamp : SAMPLE_TIMESTAMP_UNSET;
    }

    /**
     * Returns 0 when rebasing is disabled, and the sentinel until a first sample has fixed the
     * offset.
     */
    public long getTimestampOffsetUs() {
        if (this.firstSampleTimestampUs == Long.MAX_VALUE) {
            return 0;
        }
        return this.lastSampleTimestamp != SAMPLE_TIMESTAMP_UNSET ? this.timestampOffsetUs : SAMPLE_TIMESTAMP_UNSET;
    }

    public void reset() {
        this.lastSampleTimestamp = SAMPLE_TIMESTAMP_UNSET;
    }

    public synchronized void setFirstSampleTimestampUs(long firstSampleTimestampUs) {
        // Allowed only before any sample is adjusted, or after reset.
        Assertions.checkState(this.lastSampleTimestamp == SAMPLE_TIMESTAMP_UNSET);
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
