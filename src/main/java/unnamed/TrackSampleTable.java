/*
 * Sample table for one track held as parallel arrays indexed by sample number, with lookups of the
 * nearest sync sample searching backward or forward from a time.
 */
package unnamed;

public final class TrackSampleTable {

    public final Track track;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestampsUs;
    public final int[] flags;
    public final long durationUs;
    public final int sampleCount;

    public TrackSampleTable(Track track, long[] offsets, int[] sizes, int maximumSize, long[] timestampsUs,
                     int[] flags, long durationUs) {
        // Offsets, sizes, timestamps and flags must all have the same length, which becomes
        // sampleCount.
        Assertions.a(sizes.length == timestampsUs.length);
        Assertions.a(offsets.length == timestampsUs.length);
        Assertions.a(flags.length == timestampsUs.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestampsUs = timestampsUs;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
    }

    /**
     * Walks backward from the index Util.d gives for timeUs to the first sample with flag bit 1,
     * returning -1 if none. Example: flags {1,0,0,1,0} and a start index of 2 return 0.
     */
    public int indexOfPreviousSyncSample(long timeUs) {
        int startIndex = Util.d(timestampsUs, timeUs, true, false);
        for (int i = startIndex; i >= 0; i--) {
            // Flag bit 1 marks a sync sample
            if ((flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same search forward from the index Util.c gives; with those flags and a start index of 1 it
     * returns 3.
     */
    public int indexOfNextSyncSample(long timeUs) {
        int startIndex = Util.c(timestampsUs, timeUs, true, false);
        for (int i = startIndex; i < timestampsUs.length; i++) {
            if ((flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
