/*
 * Audio processor that shortens long quiet stretches in two-byte PCM input. f feeds input through
 * three states: passing sound on, collecting quiet bytes in pendingBuffer, and discarding quiet
 * bytes while keeping the newest overlapBytes of them in overlapBuffer. Results go to
 * outputBuffer, which e hands out and replaces with the shared empty buffer AudioProcessor.a.
 * Buffer sizes come from the rate set by k and are allocated by flush only while a() is true.
 * sampleCount adds up the frames left out.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SilenceTrimmingAudioProcessor implements AudioProcessor {
    public ByteBuffer outputBuffer;
    public ByteBuffer scratchBuffer;
    // 0 = passing sound through, 1 = buffering possible silence, 2 = skipping silence.
    public int state;
    /**
     * Both stay -1 until k accepts a format, and a() treats sampleRate -1 as inactive.
     */
    public int channelCount = -1;
    public int sampleRate = -1;
    /**
     * Holds up to 150 ms of quiet input until it is known whether sound follows.
     */
    public byte[] pendingBuffer = ArrayUtil.EMPTY_BYTE_ARRAY;
    /**
     * Holds the newest 20 ms of skipped quiet, which is emitted just before sound resumes.
     */
    public byte[] overlapBuffer = ArrayUtil.EMPTY_BYTE_ARRAY;
    public int pendingBytes;
    public int bytesPerFrame;
    public int overlapBytes;
    public boolean inputEnded;
    public boolean enabled;
    /**
     * Set once any non-empty output has been prepared; it decides how many frames from a full
     * pendingBuffer count as skipped.
     */
    public boolean outputStarted;
    public long sampleCount;

    public SilenceTrimmingAudioProcessor() {
        ByteBuffer byteBuffer = AudioProcessor.a;
        this.scratchBuffer = byteBuffer;
        this.outputBuffer = byteBuffer;
    }

    // Scans backwards for the last loud sample and returns the end of its frame.
    public final int findTrimEnd(ByteBuffer byteBuffer) {
        // Tests every second byte from limit - 1 down to position. A byte is loud when its signed
        // value lies outside -4..4. Example with bytesPerFrame 4: a loud byte at index 13 returns
        // 4 * (13 / 4) + 4 = 16, the end of that frame. If every byte is quiet, position is
        // returned.
        for (int limit = byteBuffer.limit() - 1; limit >= byteBuffer.position(); limit -= 2) {
            if (Math.abs((int) byteBuffer.get(limit)) > 4) {
                int i = this.bytesPerFrame;
                return i * (limit / i) + i;
            }
        }
        return byteBuffer.position();
    }

    // Scans forwards for the first loud sample and returns the start of its frame.
    public final int findTrimStart(ByteBuffer byteBuffer) {
        // Tests every second byte from position + 1 upward. With bytesPerFrame 4, a loud byte at
        // index 13 returns 4 * (13 / 4) = 12. If no byte is loud, limit is returned.
        for (int position = byteBuffer.position() + 1; position < byteBuffer.limit(); position += 2) {
            if (Math.abs((int) byteBuffer.get(position)) > 4) {
                int i = this.bytesPerFrame;
                return i * (position / i);
            }
        }
        return byteBuffer.limit();
    }

    /**
     * Refills overlapBuffer with the last overlapBytes of bArr[0, i) followed by the buffer's
     * remaining bytes, and consumes the buffer up to its limit. Example: with overlapBytes 8 and 3
     * bytes remaining, 5 bytes come from the end of bArr and 3 from the buffer.
     */
    public final void overlapAdd(ByteBuffer byteBuffer, byte[] bArr, int i) {
        int min = Math.min(byteBuffer.remaining(), this.overlapBytes);
        int i2 = this.overlapBytes - min;
        System.arraycopy(bArr, i - i2, this.overlapBuffer, 0, i2);
        ((Buffer) byteBuffer).position(byteBuffer.limit() - min);
        byteBuffer.get(this.overlapBuffer, i2, min);
    }

    /**
     * Reuses scratchBuffer if it can hold i bytes; otherwise it allocates a direct buffer in
     * native byte order.
     */
    public final void prepareOutputBuffer(int i) {
        if (this.scratchBuffer.capacity() < i) {
            this.scratchBuffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.scratchBuffer).clear();
        }
        if (i > 0) {
            this.outputStarted = true;
        }
    }

    public final void processBufferingState(ByteBuffer byteBuffer) {
        int limit = byteBuffer.limit();
        int findTrimStart = findTrimStart(byteBuffer);
        int position = findTrimStart - byteBuffer.position();
        byte[] bArr = this.pendingBuffer;
        int length = bArr.length;
        int i = this.pendingBytes;
        int i2 = length - i;
        // Sound starts before the free space runs out. The collected quiet bytes are emitted
        // unchanged and state 0 resumes, leaving the input unread for processStartState.
        if (findTrimStart < limit && position < i2) {
            copyBytesToOutput(bArr, i);
            this.pendingBytes = 0;
            this.state = 0;
            return;
        }
        int min = Math.min(position, i2);
        ((Buffer) byteBuffer).limit(byteBuffer.position() + min);
        byteBuffer.get(this.pendingBuffer, this.pendingBytes, min);
        int i3 = this.pendingBytes + min;
        this.pendingBytes = i3;
        byte[] bArr2 = this.pendingBuffer;
        // A full buffer holds 150 ms of quiet. If output has started, the first overlapBytes are
        // emitted and the last overlapBytes kept: at 44100 Hz stereo, (26460 - 7056) / 4 = 4851
        // frames are skipped. Otherwise only the tail is kept, and (26460 - 3528) / 4 = 5733
        // frames are skipped.
        if (i3 == bArr2.length) {
            if (this.outputStarted) {
                copyBytesToOutput(bArr2, this.overlapBytes);
                this.sampleCount += (this.pendingBytes - (this.overlapBytes * 2)) / this.bytesPerFrame;
            } else {
                this.sampleCount += (i3 - this.overlapBytes) / this.bytesPerFrame;
            }
            // The input is narrowed to no remaining bytes, so this copies only the last
            // overlapBytes of pendingBuffer into overlapBuffer.
            overlapAdd(byteBuffer, this.pendingBuffer, this.pendingBytes);
            this.pendingBytes = 0;
            this.state = 2;
        }
        ((Buffer) byteBuffer).limit(limit);
    }

    /**
     * State 0 looks at most pendingBuffer.length bytes ahead and emits up to the end of the last
     * loud frame in that window. An all-quiet window switches to state 1 without consuming any
     * input.
     */
    public final void processStartState(ByteBuffer byteBuffer) {
        int limit = byteBuffer.limit();
        ((Buffer) byteBuffer).limit(Math.min(limit, byteBuffer.position() + this.pendingBuffer.length));
        int findTrimEnd = findTrimEnd(byteBuffer);
        if (findTrimEnd == byteBuffer.position()) {
            this.state = 1;
        } else {
            ((Buffer) byteBuffer).limit(findTrimEnd);
            copyInputToOutput(byteBuffer);
        }
        ((Buffer) byteBuffer).limit(limit);
    }

    /**
     * State 2 counts every quiet byte before the first loud frame as skipped and folds those bytes
     * into overlapBuffer. If sound is found inside the input, overlapBuffer is emitted and state 0
     * resumes; otherwise the whole input is consumed.
     */
    public final void processTrailingState(ByteBuffer byteBuffer) {
        int limit = byteBuffer.limit();
        int findTrimStart = findTrimStart(byteBuffer);
        ((Buffer) byteBuffer).limit(findTrimStart);
        this.sampleCount += byteBuffer.remaining() / this.bytesPerFrame;
        overlapAdd(byteBuffer, this.overlapBuffer, this.overlapBytes);
        if (findTrimStart < limit) {
            copyBytesToOutput(this.overlapBuffer, this.overlapBytes);
            this.state = 0;
            ((Buffer) byteBuffer).limit(limit);
        }
    }

    public final int usToFrames(long j) {
        // Example: 150000 us at 44100 Hz gives 44100 * 150000 / 1000000 = 6615 frames. The product
        // is computed as a long before it is cut to int.
        return (int) ((j * this.sampleRate) / 1000000);
    }

    @Override
    public boolean k(int i, int i2, int i3) throws AudioProcessor.UnhandledFormatException {
        if (i3 != 2) {
            throw new AudioProcessor.UnhandledFormatException(i, i2, i3);
        }
        if (this.sampleRate == i && this.channelCount == i2) {
            return false;
        }
        this.sampleRate = i;
        this.channelCount = i2;
        this.bytesPerFrame = i2 * 2;
        return true;
    }

    public final void copyBytesToOutput(byte[] bArr, int i) {
        prepareOutputBuffer(i);
        this.scratchBuffer.put(bArr, 0, i);
        ((Buffer) this.scratchBuffer).flip();
        this.outputBuffer = this.scratchBuffer;
    }

    public final void copyInputToOutput(ByteBuffer byteBuffer) {
        prepareOutputBuffer(byteBuffer.remaining());
        this.scratchBuffer.put(byteBuffer);
        ((Buffer) this.scratchBuffer).flip();
        this.outputBuffer = this.scratchBuffer;
    }

    @Override
    public void flush() {
        // At 44100 Hz stereo this gives 26460 pending bytes and 3528 overlap bytes; each array is
        // replaced only when its size changes.
        if (a()) {
            int usToFrames = usToFrames(150000L) * this.bytesPerFrame;
            if (this.pendingBuffer.length != usToFrames) {
                this.pendingBuffer = new byte[usToFrames];
            }
            int usToFrames2 = usToFrames(20000L) * this.bytesPerFrame;
            this.overlapBytes = usToFrames2;
            if (this.overlapBuffer.length != usToFrames2) {
                this.overlapBuffer = new byte[usToFrames2];
            }
        }
        this.state = 0;
        this.outputBuffer = AudioProcessor.a;
        this.inputEnded = false;
        this.sampleCount = 0L;
        this.pendingBytes = 0;
        this.outputStarted = false;
    }

    public long getSampleCount() {
        return this.sampleCount;
    }

    @Override
    public int g() {
        return this.channelCount;
    }

    @Override
    public int i() {
        return 2;
    }

    @Override
    public int h() {
        return this.sampleRate;
    }

    @Override
    public boolean a() {
        // True only after k has set a rate and setEnabled(true) has been called.
        return this.sampleRate != -1 && this.enabled;
    }

    @Override
    public boolean b() {
        return this.inputEnded && this.outputBuffer == AudioProcessor.a;
    }

    @Override
    public void j() {
        this.inputEnded = true;
        // Quiet bytes still held are emitted, because no more input will follow them. If nothing
        // was ever emitted, the overlap portion also counts as skipped.
        int i = this.pendingBytes;
        if (i > 0) {
            copyBytesToOutput(this.pendingBuffer, i);
        }
        if (!this.outputStarted) {
            this.sampleCount += this.overlapBytes / this.bytesPerFrame;
        }
    }

    @Override
    public void f(ByteBuffer byteBuffer) {
        // Input is processed only while the previous output has been drained through e, so each
        // call leaves at most one non-empty output; a state other than 0, 1 or 2 throws.
        while (byteBuffer.hasRemaining() && !this.outputBuffer.hasRemaining()) {
            int i = this.state;
            if (i == 0) {
                processStartState(byteBuffer);
            } else if (i == 1) {
                processBufferingState(byteBuffer);
            } else if (i != 2) {
                throw new IllegalStateException();
            } else {
                processTrailingState(byteBuffer);
            }
        }
    }

    @Override
    public void d() {
        // Disabling first makes the flush skip buffer sizing; format and buffers then return to
        // their initial values.
        this.enabled = false;
        flush();
        this.scratchBuffer = AudioProcessor.a;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.overlapBytes = 0;
        this.overlapBuffer = ArrayUtil.EMPTY_BYTE_ARRAY;
        this.pendingBuffer = ArrayUtil.EMPTY_BYTE_ARRAY;
    }

    @Override
    public ByteBuffer e() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Replacing the output with the empty buffer lets the next f call continue processing.
        this.outputBuffer = AudioProcessor.a;
        return byteBuffer;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
        flush();
    }
}
