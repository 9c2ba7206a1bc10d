/*
 * Reads timed camera-motion samples from the stream, turns each 16-byte payload into three floats,
 * and passes them with an offset-adjusted timestamp to a listener set through message type 7. p()
 * pulls samples ahead of playback and parseOrientation decodes them. resetState clears the read
 * position and tells the listener, and it runs on both B() and D().
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;

import java.nio.ByteBuffer;

public class CameraMotionRenderer extends er4 {
    public final b45 scratch;
    public final ot4 decoderInputBuffer;
    public final qr4 formatHolder = new qr4();
    public long lastSampleTimeUs;
    public long streamOffsetUs;
    public d55 cameraMotionListener;

    public CameraMotionRenderer() {
        super(5);
        decoderInputBuffer = new ot4(1);
        scratch = new b45();
    }

    @Override
    public void B() {
        resetState();
    }

    @Override
    public void D(long positionUs, boolean joining) throws ExoPlaybackException {
        resetState();
    }

    @Override
    public void G(Format[] formats, long offsetUs) throws ExoPlaybackException {
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public int a(Format format) {
        // Returns 4 only for the camera-motion MIME type and 0 for every other format.
        return "application/x-camera-motion".equals(format.g) ? 4 : 0;
    }

    @Override
    public boolean b() {
        return j();
    }

    @Override
    public boolean d() {
        return true;
    }

    @Override
    public void p(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        // Reads ahead until samples reach 100000 microseconds past positionUs: at 2000000 it keeps
        // reading while lastSampleTimeUs is below 2100000. It stops earlier when H returns
        // anything but -4 or the buffer's j() is true.
        while (!j() && lastSampleTimeUs < positionUs + 100000L) {
            decoderInputBuffer.f();
            if (H(formatHolder, decoderInputBuffer, false) != -4 || decoderInputBuffer.j()) {
                break;
            }
            decoderInputBuffer.o();
            ot4 cameraMotionBuffer = decoderInputBuffer;
            this.lastSampleTimeUs = cameraMotionBuffer.d;
            if (cameraMotionListener != null) {
                float[] rotation = parseOrientation(cameraMotionBuffer.c);
                if (rotation != null) {
                    d55 streamWriter = cameraMotionListener;
                    m45.e(streamWriter);
                    // The stream offset is subtracted from the time, so a sample at 5000000 with
                    // an offset of 1000000 reaches the listener as 4000000.
                    streamWriter.a(lastSampleTimeUs - streamOffsetUs, rotation);
                }
            }
        }
    }

    @Override
    public void q(int messageType, Object message) throws ExoPlaybackException {
        if (messageType == 7) {
            this.cameraMotionListener = (d55) message;
        } else {
            super.q(messageType, message);
        }
    }

    public final float[] parseOrientation(ByteBuffer view) {
        // 4-byte header + 12 bytes of data.
        if (view.remaining() != 16) {
            return null;
        }
        scratch.J(view.array(), view.limit());
        // Skip the first 4 bytes.
        scratch.L(view.arrayOffset() + 4);
        // Read the next 3 4-byte floats.
        float[] result = new float[3];
        for (int i = 0; i < 3; i++) {
            result[i] = Float.intBitsToFloat(scratch.n());
        }
        return result;
    }

    public final void resetState() {
        lastSampleTimeUs = 0;
        d55 cameraMotionListener = this.cameraMotionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.c();
        }
    }
}
