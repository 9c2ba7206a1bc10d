/*
 * Seeker built from a table read out of an audio frame. create derives a total duration from the
 * frame count, then walks the table to fill two parallel arrays: evenly spaced times and byte
 * positions reached by summing scaled entry sizes. getSeekPoints maps a time to one or two table
 * points, and getTimeUs maps a byte position back to a time.
 */
package unnamed;

public final class VbriSeeker implements Mp3Extractor.Seeker {

    public final long[] timesUs;

    public final long[] positions;

    public final long durationUs;

    public VbriSeeker(long[] timesUs, long[] positions, long durationUs) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
    }

    public static VbriSeeker create(long inputLength, long position, MpegAudioHeader mpegAudioHeader, ParsableByteArray frame) {
        int samplesPerFrame = 1152;
        frame.M(10);
        int frameCount = frame.k();
        // A count of zero or less gives no seeker.
        if (frameCount <= 0) {
            return null;
        } else {
            int sampleRate = mpegAudioHeader.sampleRate;
            // Below 32000 Hz a frame is taken to hold 576 samples instead of 1152.
            if (sampleRate < 32000) {
                samplesPerFrame = 576;
            }

            // For example 1152 samples gives 1,152,000,000, which ArrayUtil.Q takes with
            // frameCount and sampleRate to produce durationUs.
            long scaledSamples = 1000000L * (long)samplesPerFrame;
            long durationUs = ArrayUtil.Q(frameCount, scaledSamples, (long)sampleRate);
            int entryCount = frame.F();
            int scale = frame.F();
            int entrySize = frame.F();
            frame.M(2);
            long minPosition = (long)mpegAudioHeader.c + position;
            long[] timesUs = new long[entryCount];
            long[] positions = new long[entryCount];

            for(int index = 0; index < entryCount; ++index) {
                // Multiplying before dividing keeps precision: durationUs 10,000,000 over 4
                // entries gives times 0, 2,500,000, 5,000,000 and 7,500,000.
                timesUs[index] = (long)index * durationUs / (long)entryCount;
                // minPosition is the starting position plus mpegAudioHeader.c; max keeps every
                // stored position at or above it.
                positions[index] = Math.max(position, minPosition);
                // Each table entry is 1 to 4 bytes wide
                int segmentSize;
                if (entrySize != 1) {
                    if (entrySize != 2) {
                        if (entrySize != 3) {
                            if (entrySize != 4) {
                                // Any entry width outside 1 to 4 rejects the whole table and
                                // returns null.
                                return null;
                            }

                            segmentSize = frame.D();
                        } else {
                            segmentSize = frame.C();
                        }
                    } else {
                        segmentSize = frame.F();
                    }
                } else {
                    segmentSize = frame.z();
                }

                // position becomes the start of the next entry, so after the loop it is the end of
                // the data.
                position += (long)(segmentSize * scale);
            }

            // -1 skips the comparison; a mismatch only builds a message for Log.f and the seeker
            // is still returned.
            if (inputLength != -1L && inputLength != position) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("VBRI data size mismatch: ");
                stringBuilder.append(inputLength);
                stringBuilder.append(", ");
                stringBuilder.append(position);
                Log.f("VbriSeeker", stringBuilder.toString());
            }

            return new VbriSeeker(timesUs, positions, durationUs);
        }
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int index = ArrayUtil.d(this.timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(this.timesUs[index], this.positions[index]);
        // A second point is added only when the found entry lies before timeUs and a later entry
        // exists.
        if (seekPoint.timeUs < timeUs && index != this.timesUs.length - 1) {
            SeekPoint nextSeekPoint = new SeekPoint(this.timesUs[index + 1], this.positions[index + 1]);
            return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
        } else {
            return new SeekMap.SeekPoints(seekPoint);
        }
    }

    @Override
    public long getTimeUs(long position) {
        // Looks up positions with the same ArrayUtil.d call and returns the time stored at that
        // index.
        return this.timesUs[ArrayUtil.d(this.positions, position, true, true)];
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
