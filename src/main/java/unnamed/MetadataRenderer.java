/*
 * Decodes metadata samples read from the stream and delivers each one to a MetadataOutput once the
 * render position reaches its timestamp. Each render call reads at most one sample into a
 * five-slot ring of decoded entries and delivers at most one due entry from the head. When a
 * Looper was given, delivery is posted through a Handler, so output runs on that looper's thread;
 * otherwise it is called directly. Position resets and disabling empty the ring, and a stream
 * change replaces the decoder using the first format.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Arrays;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    /**
     * count and head together mark the occupied ring slots: head is the oldest entry and count,
     * from 0 to 5, is how many entries start there.
     */
    public int count;
    public MetadataDecoder decoder;
    public final MetadataDecoderFactory decoderFactory;
    public final FormatHolder formatHolder;
    public final Handler handler;
    public int head;
    public boolean inputEnded;
    public final MetadataInput inputBuffer;
    public final MetadataOutput output;
    // pending metadata is kept in a ring buffer of five entries, starting at head
    public final Metadata[] pendingMetadata;
    public final long[] pendingTimestamps;

    public MetadataRenderer(MetadataOutput metadataOutput, Looper looper) {
        this(metadataOutput, looper, MetadataDecoderFactory.DEFAULT);
    }

    public MetadataRenderer(MetadataOutput metadataOutput, Looper looper, MetadataDecoderFactory metadataDecoderFactory) {
        super(4);
        Preconditions.checkNotNull(metadataOutput);
        this.output = metadataOutput;
        // With a null looper no handler exists, and dispatchMetadata calls the output on the
        // thread that calls render.
        this.handler = looper == null ? null : ArrayUtil.createHandler(looper, this);
        Preconditions.checkNotNull(metadataDecoderFactory);
        this.decoderFactory = metadataDecoderFactory;
        this.formatHolder = new FormatHolder();
        this.inputBuffer = new MetadataInput();
        this.pendingMetadata = new Metadata[5];
        this.pendingTimestamps = new long[5];
    }

    public final void clearPendingMetadata() {
        Arrays.fill(this.pendingMetadata, null);
        this.head = 0;
        this.count = 0;
    }

    public final void dispatchMetadata(Metadata metadata) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.obtainMessage(0, metadata).sendToTarget();
        } else {
            emitMetadata(metadata);
        }
    }

    public final void emitMetadata(Metadata metadata) {
        this.output.onMetadata(metadata);
    }

    @Override
    public int supportsFormat(Format format) {
        if (this.decoderFactory.supportsFormat(format)) {
            return supportsFormatDrm(null, format.j) ? 4 : 2;
        }
        return 0;
    }

    @Override
    public void onDisabled() {
        clearPendingMetadata();
        this.decoder = null;
    }

    @Override
    public void onPositionReset(long j, boolean z) {
        // A seek discards queued entries and lets reading resume after an earlier end of stream.
        clearPendingMetadata();
        this.inputEnded = false;
    }

    @Override
    public void onStreamChanged(Format[] formatArr, long j) throws ExoPlaybackException {
        this.decoder = this.decoderFactory.createDecoder(formatArr[0]);
    }

    @Override
    public boolean isEnded() {
        return this.inputEnded;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only messages with what 0, as sent by dispatchMetadata, are expected; any other throws.
        if (message.what == 0) {
            emitMetadata((Metadata) message.obj);
            return true;
        }
        throw new IllegalStateException();
    }

    @Override
    public void render(long j, long j2) throws ExoPlaybackException {
        // Reading pauses while five entries wait, so the ring never overwrites an undelivered
        // entry.
        if (!this.inputEnded && this.count < 5) {
            this.inputBuffer.clear();
            if (readSource(this.formatHolder, this.inputBuffer, false) == -4) {
                if (this.inputBuffer.isEndOfStream()) {
                    this.inputEnded = true;
                } else if (!this.inputBuffer.isDecodeOnly()) {
                    this.inputBuffer.subsampleOffsetUs = this.formatHolder.format.k;
                    this.inputBuffer.flip();
                    // Next free slot after the occupied ones, wrapping around: with head 3 and
                    // count 4, slots 3, 4, 0 and 1 are in use, and the new entry goes into (3 + 4)
                    // % 5 = 2.
                    int i = (this.head + this.count) % 5;
                    this.pendingMetadata[i] = this.decoder.decode(this.inputBuffer);
                    this.pendingTimestamps[i] = this.inputBuffer.timeUs;
                    this.count++;
                }
            }
        }
        if (this.count > 0) {
            long[] jArr = this.pendingTimestamps;
            int i2 = this.head;
            // Entries leave in the order they were read; the oldest is delivered once its
            // timestamp is at or before j, and its slot is cleared before head moves on.
            if (jArr[i2] <= j) {
                dispatchMetadata(this.pendingMetadata[i2]);
                Metadata[] metadataArr = this.pendingMetadata;
                int i3 = this.head;
                metadataArr[i3] = null;
                this.head = (i3 + 1) % 5;
                this.count--;
            }
        }
    }
}
