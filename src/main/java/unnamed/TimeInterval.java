/*
 * Seeker built from a frame header's bitrate and frame size; time lookups defer to the base
 * range's position-to-time conversion.
 */
package unnamed;

public final class TimeInterval extends BaseRange implements SeekableExtractor.Seeker {
    public TimeInterval(long totalSamples, long durationUs, FrameHeader seekMap) {
        super(totalSamples, durationUs, seekMap.bitrate, seekMap.frameSize);
    }

    @Override
    public long getTimeUs(long durationUs) {
        return getTimeUsAtPosition(durationUs);
    }
}
