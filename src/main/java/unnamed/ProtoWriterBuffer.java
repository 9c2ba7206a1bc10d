package unnamed;

import com.google.android.gms.internal.firebase_perf.zzeo;

/**
 * Internal class encapsulating the byte array and the coded stream used to write to that array.
 */
public final class ProtoWriterBuffer {

    public final byte[] buffer;
    public final zzeo codedStream;

    /**
     * The buffer size is fixed here and never grows.
     */
    public ProtoWriterBuffer(int byteSize) {

        buffer = new byte[byteSize];
        codedStream = zzeo.e(buffer);
    }

    /**
     * The whole array is wrapped whatever was written into it. Call this only once writing is
     * finished.
     */
    public final ByteString toBytes() {

        this.codedStream.q0();
        return new LiteralByteString(buffer);
    }

    public final zzeo getCodedStream() {
        return codedStream;
    }
}
