/*
 * Decodes an event message payload into Metadata. The payload holds two null-terminated strings,
 * then four unsigned 32-bit fields (timescale, presentation time, duration, id). The remaining
 * bytes up to the buffer limit become the message data.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageDecoder implements MetadataDecoder {
    @Override
    public Metadata decode(MetadataInput input) {
        ByteBuffer buffer = input.buffer;
        byte[] data = buffer.array();
        int limit = buffer.limit();
        ParsableByteArray emsgData = new ParsableByteArray(data, limit);
        String schemeIdUri = (String) Assertions.checkNotNull(emsgData.readNullTerminatedString());
        String value = (String) Assertions.checkNotNull(emsgData.readNullTerminatedString());
        long timescale = emsgData.readUnsignedInt();
        // Times are in timescale units. For example, timescale 90000 with a raw duration of 45000
        // gives 500 ms. Presentation time is converted to microseconds instead.
        long presentationTimeUs = ArrayUtil.scaleLargeTimestamp(emsgData.readUnsignedInt(), 1000000L, timescale);
        long durationMs = ArrayUtil.scaleLargeTimestamp(emsgData.readUnsignedInt(), 1000L, timescale);
        long id = emsgData.readUnsignedInt();
        byte[] messageData = Arrays.copyOfRange(data, emsgData.getPosition(), limit);
        return new Metadata(new EventMessage(schemeIdUri, value, durationMs, id, messageData, presentationTimeUs));
    }
}
