/*
 * Converts 24-bit or 32-bit little-endian integer PCM into 32-bit float samples. k fixes the input
 * format, f converts one input buffer into a reusable output buffer, e hands that output out once,
 * and j with b track the end of the stream. flush drops pending output but keeps the format, while
 * d also forgets the format and the buffer.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PcmFloatAudioProcessor implements AudioProcessor {

    public static final int FLOAT_NAN_BITS = Float.floatToIntBits(Float.NaN);

    public int sampleRate;
    public int channelCount;
    public int encoding;
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    public boolean inputEnded;

    public PcmFloatAudioProcessor() {
        sampleRate = -1;
        channelCount = -1;
        encoding = 0;
        buffer = AudioProcessor.a;
        outputBuffer = buffer;
    }

    public static void writeFloatSample(int sample, ByteBuffer buffer) {
        // Divides by Integer.MAX_VALUE, so MAX_VALUE gives 1.0 and MIN_VALUE gives about -1.0; for
        // example, 0x40000000 gives roughly 0.5.
        float floatValue = (float) (sample * (1 / (double) (Integer.MAX_VALUE)));
        int floatBits = Float.floatToIntBits(floatValue);
        if (floatBits == FLOAT_NAN_BITS) {
            floatBits = Float.floatToIntBits(0.0f);
        }
        buffer.putInt(floatBits);
    }

    // AudioProcessor implementation.

    @Override
    public boolean k(int sampleRate, int channelCount, int encoding)
            throws UnhandledFormatException {
        // Rejects encodings that are not high resolution with UnhandledFormatException, returns
        // false when the format is unchanged, and returns true after storing a new one.
        if (!ArrayUtil.isHighResolutionPcmEncoding(encoding)) {
            throw new UnhandledFormatException(sampleRate, channelCount, encoding);
        }
        if (this.sampleRate == sampleRate
                && this.channelCount == channelCount
                && this.encoding == encoding) {
            return false;
        }
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        return true;
    }

    @Override
    public boolean a() {
        return ArrayUtil.isHighResolutionPcmEncoding(encoding);
    }

    @Override
    public int g() {
        return channelCount;
    }

    @Override
    public int h() {
        return sampleRate;
    }

    @Override
    public int i() {
        return 4;
    }

    @Override
    public void f(ByteBuffer buffer) {
        // 1073741824 is the 32-bit integer PCM encoding; anything else accepted here is 24-bit.
        final boolean isInput32Bit = encoding == 1073741824;
        final int position = buffer.position();
        final int limit = buffer.limit();
        final int size = limit - position;
        // 24-bit input grows by 4/3 because each 3-byte sample becomes a 4-byte float; for
        // example, 6 input bytes give 8 output bytes.
        final int resampledSize = isInput32Bit ? size : (size / 3) * 4;
        // The output buffer is reused when it is large enough and is reallocated, direct and in
        // native order, only when it is too small.
        if (this.buffer.capacity() < resampledSize) {
            this.buffer = ByteBuffer.allocateDirect(resampledSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        if (isInput32Bit) {
            // 32-bit integer samples are stored in 4 bytes.
            for (int i = position; i < limit; i += 4) {
                final int pcm32BitInteger = (buffer.get(i) & 0xFF)
                        | ((buffer.get(i + 1) & 0xFF) << 8)
                        | ((buffer.get(i + 2) & 0xFF) << 16)
                        | ((buffer.get(i + 3) & 0xFF) << 24);
                writeFloatSample(pcm32BitInteger, this.buffer);
            }
        } else {
            // 24-bit integer samples are stored in 3 bytes.
            for (int i = position; i < limit; i += 3) {
                // The three bytes fill the top 24 bits and the low byte stays 0, so 24-bit values
                // share the 32-bit scale; for example, bytes 00 00 80 give Integer.MIN_VALUE.
                final int pcm32BitInteger = ((buffer.get(i) & 0xFF) << 8)
                        | ((buffer.get(i + 1) & 0xFF) << 16)
                        | ((buffer.get(i + 2) & 0xFF) << 24);
                writeFloatSample(pcm32BitInteger, this.buffer);
            }
        }
        ((Buffer) buffer).position(buffer.limit());
        ((Buffer) this.buffer).flip();
        // The input is marked fully consumed and the output is flipped for reading before it
        // becomes pending for e.
        outputBuffer = this.buffer;
    }

    @Override
    public void j() {
        inputEnded = true;
    }

    @Override
    public ByteBuffer e() {
        ByteBuffer outputBuffer = this.outputBuffer;
        // Replacing the output with AudioProcessor.a means the next call returns a instead of the
        // same output again, and it lets b report the end once input has ended.
        this.outputBuffer = AudioProcessor.a;
        return outputBuffer;
    }

    @Override
    public boolean b() {
        return inputEnded && outputBuffer == AudioProcessor.a;
    }

    @Override
    public void flush() {
        outputBuffer = AudioProcessor.a;
        inputEnded = false;
    }

    @Override
    public void d() {
        flush();
        buffer = AudioProcessor.a;
        sampleRate = -1;
        channelCount = -1;
        encoding = 0;
    }

}
