/*
 * Converts between byte positions and playback times for audio with a fixed byte rate and frame
 * size. setInputRange fixes where the audio data starts and how long it is, and getTimeUs,
 * getSeekPoints, getDurationUs and getEndPosition all work from that range. Seek positions are
 * rounded down to whole frames and kept within the data.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final int bitsPerSample;
    public final int bytesPerFrame;
    public final int bytesPerSecond;
    public final int channels;
    public final int encoding;
    public long inputDataSize;
    public long inputStartPosition;
    public final int sampleRate;

    public ConstantBitrateSeekMap(int channels, int sampleRate, int bytesPerSecond, int bytesPerFrame, int bitsPerSample, int encoding) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bytesPerSecond = bytesPerSecond;
        this.bytesPerFrame = bytesPerFrame;
        this.bitsPerSample = bitsPerSample;
        this.encoding = encoding;
    }

    public final int getBitrate() {
        // Gives bits per second; for example, 44100 Hz times 16 bits times 2 channels gives
        // 1411200.
        return this.sampleRate * this.bitsPerSample * this.channels;
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return true;
    }

    public final long getTimeUs(long position) {
        // Positions before the data start count as zero; for example, 88200 bytes past the start
        // at 176400 bytes per second give 500000 microseconds.
        return (Math.max(0L, position - this.inputStartPosition) * 1000000) / ((long) this.bytesPerSecond);
    }

    public final int getBytesPerFrame() {
        return this.bytesPerFrame;
    }

    public final long getEndPosition() {
        if (isInputRangeSet()) {
            return this.inputStartPosition + this.inputDataSize;
        }
        return -1;
    }

    public final int getEncoding() {
        return this.encoding;
    }

    @Override // unnamed.SeekMap
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int frameBytes = this.bytesPerFrame;
        // Computes the byte offset for the time, rounded down to a frame boundary; for example,
        // 1000000 microseconds at 176400 bytes per second with 4-byte frames gives 176400.
        long position = (((((long) this.bytesPerSecond) * timeUs) / 1000000) / ((long) frameBytes)) * ((long) frameBytes);
        // Clamped so the point never lies past the start of the last whole frame.
        long offset = ArrayUtil.constrainValue(position, 0, this.inputDataSize - ((long) frameBytes));
        long seekPosition = this.inputStartPosition + offset;
        long seekTimeUs = getTimeUs(seekPosition);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
        // One point is enough when it is at or after the target time, or when it sits on the last
        // frame. Otherwise the next frame is added, so the target lies between the two points.
        if (seekTimeUs >= timeUs || offset == this.inputDataSize - ((long) this.bytesPerFrame)) {
            return new SeekMap.SeekPoints(seekPoint);
        }
        long nextPosition = seekPosition + ((long) this.bytesPerFrame);
        return new SeekMap.SeekPoints(seekPoint, new SeekPoint(getTimeUs(nextPosition), nextPosition));
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        // Frame count times one million over the sample rate; for example, 441000 bytes in 4-byte
        // frames at 44100 Hz give 2500000 microseconds.
        return (((this.inputDataSize / ((long) this.bytesPerFrame)) * 1000000) / ((long) this.sampleRate));
    }

    public final int getChannels() {
        return this.channels;
    }

    public final int getSampleRate() {
        return this.sampleRate;
    }

    public final boolean isInputRangeSet() {
        // A range that starts at position 0, or has size 0, counts as not set, so getEndPosition
        // returns -1 for it.
        return (this.inputStartPosition == 0 || this.inputDataSize == 0) ? false : true;
    }

    public final void setInputRange(long inputStartPosition, long inputDataSize) {
        this.inputStartPosition = inputStartPosition;
        this.inputDataSize = inputDataSize;
    }
}
