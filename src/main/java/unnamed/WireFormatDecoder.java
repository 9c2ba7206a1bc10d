/*
 * Decodes values from a tag-and-varint binary wire format held in a byte array. Every reader takes
 * a start offset and returns the offset just past what it consumed, while the decoded value goes
 * into the shared DecodeResult (intValue, longValue or object), so a caller must read that field
 * before the next call overwrites it. A tag carries a field number above its low three bits and a
 * wire type in them; skipField and readUnknownFieldTo dispatch on that type, the repeated and
 * packed readers fill lists, and readMessage and readGroup hand nested bytes to a MessageSchema.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfo;

import java.io.IOException;
import java.util.List;

public final class WireFormatDecoder {

    /**
     * Finishes a varint whose first byte, already read and passed as byte0, had its high bit set;
     * pos points just past it. Each further byte adds seven bits until one is non-negative.
     * Example: bytes 0xAC 0x02 give 0x2C | (2 << 7) = 300 and return pos + 1. Bytes after the
     * fifth are consumed until one lacks the high bit, but their bits are dropped, so only the low
     * 32 bits are kept.
     */
    public static int readVarint32(int byte0, byte[] dataInput, int pos, DecodeResult veryGenericData) {
        int result;
        result = byte0 & 0x7F;
        byte0 = dataInput[pos++];
        if (byte0 >= 0) {
            veryGenericData.intValue = (result | (byte0 << 7));
            return pos;
        }

        result |= (byte0 & 0x7F) << 7;
        byte0 = dataInput[pos++];
        if (byte0 >= 0) {
            veryGenericData.intValue = (result | (byte0 << 14));
            return pos;
        }

        result |= (byte0 & 0x7F) << 14;
        byte0 = dataInput[pos++];
        if (byte0 >= 0) {
            veryGenericData.intValue = (result | (byte0 << 21));
            return pos;
        }

        result |= (byte0 & 0x7F) << 21;
        byte0 = dataInput[pos++];
        if (byte0 >= 0) {
            veryGenericData.intValue = (result | (byte0 << 28));
            return pos;
        }

        result |= (byte0 & 0x7F) << 28;
        while (dataInput[pos++] < 0) {
            // Skip the remaining bytes of the varint.
        }

        veryGenericData.intValue = result;
        return pos;
    }

    /**
     * Reads a full varint into longValue. A non-negative first byte is the whole value and pos + 1
     * is returned; otherwise each following byte adds seven bits at a shift that grows by 7,
     * stopping after the first byte without the high bit. Example: 0xAC 0x02 yields 300 and
     * returns pos + 2.
     */
    public static int readVarint64(byte[] dataInput, int pos, DecodeResult veryGenericDatas) {
        int next = pos + 1;
        long val = (long)dataInput[pos];

        if (val < 0) {
            long current = dataInput[next];
            val = val & 0x7f;
            pos = next + 1;
            val = val | (current & 0x7f) << 7;
            int shift = 7;

            while (current < 0) {
                shift += 7;
                current = dataInput[pos];
                pos++;
                val = val | (current & 0x7f) << shift;
            }

            veryGenericDatas.longValue = val;
            return pos;
        }

        veryGenericDatas.longValue = val;
        return next;
    }

    /**
     * A single non-negative byte (0 to 127) is the value and is returned at once; a negative first
     * byte means more bytes follow, so it goes to readVarint32 with pos already past it.
     */
    public static int readVarintValue(byte[] dataInput, int pos, DecodeResult veryGenericData) {
        int value = dataInput[pos++];
        if (value >= 0) {
            veryGenericData.intValue = value;
            return pos;
        } else {
            return readVarint32(value, dataInput, pos, veryGenericData);
        }
    }

    /**
     * Little-endian: the byte at pos gives the lowest eight bits and pos + 7 the highest. Masking
     * with 0xFFL before shifting keeps negative bytes from sign-extending into the upper bits.
     */
    public static long readFixed64(byte[] dataInput, int pos) {
        return (dataInput[pos++] & 0xFFL)
        | ((dataInput[pos++] & 0xFFL) << 8)
        | ((dataInput[pos++] & 0xFFL) << 16)
        | ((dataInput[pos++] & 0xFFL) << 24)
        | ((dataInput[pos++] & 0xFFL) << 32)
        | ((dataInput[pos++] & 0xFFL) << 40)
        | ((dataInput[pos++] & 0xFFL) << 48)
        | ((dataInput[pos] & 0xFFL) << 56);
    }

    /**
     * Reinterprets the eight bytes as the bit pattern of a double; no numeric conversion takes
     * place.
     */
    public static double readDouble(byte[] dataInput, int pos) {
        return Double.longBitsToDouble(readFixed64(dataInput, pos));
    }

    public static float readFloat(byte[] dataInput, int pos) {
        return Float.intBitsToFloat(readFixed32(dataInput, pos));
    }

    /**
     * Same little-endian layout as readFixed64 over four bytes; a top byte of 0x80 or more yields
     * a negative int.
     */
    public static int readFixed32(byte[] dataInput, int pos) {
        return (dataInput[pos] & 0xFF)
        | ((dataInput[pos + 1] & 0xFF) << 8)
        | ((dataInput[pos + 2] & 0xFF) << 16)
        | ((dataInput[pos + 3] & 0xFF) << 24);
    }

    /**
     * Moves past one field's payload without keeping it; m is the tag already read, position
     * points at the payload, and limit is used only by the group case. Wire types 1 and 5 are
     * fixed eight- and four-byte payloads, so only the offset moves.
     */
    public static int skipField(int m, byte[] data, int position, final int limit, DecodeResult decodeResult) throws zzfo {
        // Field number zero, that is any tag below 8, is rejected before the wire type is
        // examined.
        if (m >>> 3 == 0) {
            throw zzfo.c();
        }
        // The low three bits of the tag hold the wire type.
        switch (m & 7) {
        case 0:
        // The varint is decoded only to find its end, and decodeResult.longValue is overwritten.
        return readVarint64(data, position, decodeResult);
        case 1:
        return position + 8;
        case 2:
        // The length is added to the offset after its prefix: a length of 5 read at offset 10 with
        // a one-byte prefix returns 11 + 5 = 16.
        return readVarintValue(data, position, decodeResult) + decodeResult.intValue;
        case 3:
        {
            // A group ends at the tag with the same field number and wire type 4; for field 2 the
            // start tag is 19 and the end tag 20. Nested fields, including nested groups, are
            // skipped recursively until that tag appears.
            final int endGroup = (m & ~0x7) | 4;
            int endGroupTag = 0;
            while (position < limit) {
                position = readVarintValue(data, position, decodeResult);
                endGroupTag = decodeResult.intValue;
                if (endGroupTag == endGroup) {
                    break;
                }
                position = skipField(endGroupTag, data, position, limit, decodeResult);
            }
            // Running out of bytes before the matching end tag, or overshooting limit, throws the
            // value from zzfo.g.
            if (position > limit || endGroupTag != endGroup) {
                throw zzfo.g();
            }
            return position;
        }
        case 4:
        // An end-group tag reaching this switch matches no open group, since the group loop checks
        // for its own end tag before recursing.
        throw zzfo.c();
        case 5:
        return position + 4;
        default:
        throw zzfo.c();
        }
    }

    /**
     * The length varint is decoded inline for one byte and through readVarint32 for longer ones; a
     * new instance is filled from exactly that many bytes, finished, and left in data.object. The
     * return is the offset just past the message, not wherever parseInto stopped.
     */
    public static int readMessage(MessageSchema codegenFactory, byte[] moreData, int pos, int limit, DecodeResult data) throws IOException {
        int firstByte = moreData[pos++];
        if (firstByte < 0)  {
            pos = readVarint32(firstByte, moreData, pos, data);
            firstByte = data.intValue;
        }

        // The length must be non-negative and fit between pos and limit; a varint with bit 31 set
        // comes out negative.
        if (firstByte < 0 || firstByte > limit - pos) {
            throw zzfo.a();
        }

        Object inst = codegenFactory.newInstance();
        int totalLimit = firstByte + pos;
        codegenFactory.parseInto(inst, moreData, pos, totalLimit, data);
        // finish is called after parseInto and before the instance is placed in data.object.
        codegenFactory.finish(inst);
        data.object = inst;
        return totalLimit;
    }

    /**
     * Parses a group in place rather than by length: limit and tagSnapshot go to parseMessage,
     * whose offset is returned unchanged. The cast requires the schema to be a MessageSchemaImpl,
     * otherwise a ClassCastException follows.
     */
    public static int readGroup(MessageSchema codegenFactory, byte[] moreData, int pos, int limit, int tagSnapshot, DecodeResult data) throws IOException {
        MessageSchemaImpl gen = ((MessageSchemaImpl)codegenFactory);
        Object inst =  gen.newInstance();
        pos = gen.parseMessage(inst, moreData, pos, limit, tagSnapshot, data );
        gen.finish(inst);
        data.object = inst;
        return pos;
    }

    /**
     * Reads one length-prefixed message, then keeps reading while the next tag equals tag, adding
     * each object to list, which is cast to List. On a different tag the returned offset points at
     * that tag, not past it, so the caller reads it again; next is used only when the tag matches.
     */
    public static int readRepeatedMessage(MessageSchema<?> codegenFactory, int tag, byte[] bytes, int pos, int limit, ValueSink<?> list, DecodeResult data) throws IOException {
        int position = readMessage(codegenFactory, bytes, pos, limit, data);
        ((List)list).add(data.object);

        while(position < limit) {
            int next = readVarintValue(bytes, position, data);
            if(tag != data.intValue) {
                break;
            }

            position = readMessage(codegenFactory, bytes, next, limit, data);
            ((List)list).add(data.object);
        }

        return position;
    }

    /**
     * Works like skipField but keeps what it passes: each payload is added to vftree under the
     * full tag m, as a long for varints and fixed64, an int for fixed32, a byte sequence for
     * length-delimited data and a nested UnknownFieldSink for groups.
     */
    public static int readUnknownFieldTo(int m, byte[] data, int position, final int limit,UnknownFieldSink vftree, DecodeResult decodeResult) throws zzfo {
        if (m >>> 3 == 0) {
            throw zzfo.c();
        }
        // The low three bits of the tag hold the wire type.
        switch (m & 7) {
        case 0:
        {
            position = readVarint64(data, position, decodeResult);
            vftree.add(m, decodeResult.longValue);
            return position;
        }
        case 1:
        vftree.add(m, readFixed64(data, position));
        return position + 8;
        case 2:
        {
            position = readVarintValue(data, position, decodeResult);
            int size = decodeResult.intValue;
            // The size is checked against the bytes left in the whole array; a negative size and
            // an oversized one throw different zzfo values.
            if (size < 0) {
                throw zzfo.b();
            }
            if (size > data.length - position) {
                throw zzfo.a();
            }
            // Zero-length payloads share ByteSequence2.EMPTY instead of making a copy.
            if (size == 0) {
                vftree.add(m, ByteSequence2.EMPTY);
            }else {
                vftree.add(m, ByteSequence2.copyFrom(data, position, size));
            }
            return position + size;
        }
        case 3:
        {
            // Group members go into a fresh sink that is added to vftree only after the matching
            // end tag is found, so a failing group adds nothing to vftree.
            UnknownFieldSink subtree = UnknownFieldSink.create();
            final int endGroup = (m & ~0x7) | 4;
            int endGroupTag = 0;
            while (position < limit) {
                position = readVarintValue(data, position, decodeResult);
                endGroupTag = decodeResult.intValue;
                if (endGroupTag == endGroup) {
                    break;
                }
                position = readUnknownFieldTo(endGroupTag, data, position, limit, subtree, decodeResult);
            }
            if (position > limit || endGroupTag != endGroup) {
                throw zzfo.g();
            }
            vftree.add(m, subtree);
            return position;
        }
        case 4:
        throw zzfo.c();
        case 5:
        vftree.add(m, readFixed32(data, position));
        return position + 4;
        default:
        throw zzfo.c();
        }
    }

    /**
     * pos points at the first value, whose tag is already read; further values are taken while the
     * following tag equals tag. As in readRepeatedMessage, the returned offset stops before the
     * first different tag.
     */
    public static int readRepeatedVarint(int tag, byte[] bytes, int pos, int limit, ValueSink<?> list, DecodeResult data) {
        IntList intList = (IntList)list;
        pos = readVarintValue(bytes, pos, data);
        intList.add(data.intValue);

        while(pos < limit) {
            int next = readVarintValue(bytes, pos, data);
            if(tag != data.intValue) {
                break;
            }

            pos = readVarintValue(bytes, next, data);
            intList.add(data.intValue);
        }

        return pos;
    }

    /**
     * One length prefix, then varints back to back up to pos + length. Example: length 3 followed
     * by 0x01 0x96 0x01 adds 1 and 150 and stops exactly at end.
     */
    public static int readPackedVarint(byte[] bytes, int pos, ValueSink<?> list, DecodeResult data) throws IOException {
        IntList intList = (IntList)list;
        pos = readVarintValue(bytes, pos, data);
        int end = data.intValue + pos;

        while(pos < end) {
            pos = readVarintValue(bytes, pos, data);
            intList.add(data.intValue);
        }

        // A last varint that runs past the declared length leaves pos beyond end and throws.
        if(pos != end) {
            throw zzfo.a();
        } else {
            return pos;
        }
    }

    /**
     * A zero length yields "" without calling Utf8Decoder.decode; otherwise the offset moves by
     * the byte length, not by the character count.
     */
    public static int readStringRequireUtf8(byte[] dataInput, int pos, DecodeResult data) throws zzfo {
        pos = readVarintValue(dataInput, pos, data);
        int size = data.intValue;
        if (size < 0) {
            throw zzfo.b();
        }

        if (size == 0) {
            data.object = "";
            return pos;
        }
        data.object = Utf8Decoder.decode(dataInput, pos, size);
        pos = pos + size;
        return pos;
    }

    /**
     * Copies the payload into a ByteSequence2 after checking that the length is non-negative and
     * within the array; zero length returns the shared EMPTY.
     */
    public static int readBytes(byte[] dataInput, int pos, DecodeResult data) throws zzfo {
        pos = readVarintValue(dataInput, pos, data);
        int size = data.intValue;
        if (size < 0) {
            throw zzfo.b();
        }
        if (size > dataInput.length - pos) {
            throw zzfo.a();
        }
        if (size == 0) {
            data.object = ByteSequence2.EMPTY;

            return pos;
        } else {
            data.object = ByteSequence2.copyFrom(dataInput, pos, size);
            return pos + size;
        }
    }

    /**
     * Like readStringRequireUtf8, but the string is built with the String constructor and
     * HashUtil2.utf8Charset; the offset again moves by the byte count.
     */
    public static int readString(byte[] dataInput, int pos, DecodeResult data) throws zzfo {
        pos = readVarintValue(dataInput, pos, data);
        int size = data.intValue;
        if (size < 0) {
            throw zzfo.b();
        } else if (size == 0) {
            data.object = "";
            return pos;
        } else {
            data.object = new String(dataInput, pos, size, HashUtil2.utf8Charset);
            return pos + size;
        }
    }
}
