/*
 * Keeps protobuf fields the schema does not know in parallel tags and values arrays, with count
 * marking how many slots are used. mergeFrom reads a CodedInputStream2 tag by tag, and
 * mergeFieldFrom stores one value per tag, boxed by wire type, recursing into nested sets for
 * groups. Only mergeFieldFrom checks isMutable, and makeImmutable clears it. equals and hashCode
 * look only at the first count slots, so spare capacity never affects them.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {
    /**
     * Empty, with zero-length arrays and not mutable, so mergeFieldFrom on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    public int[] tags;
    public Object[] objects;
    public int count;
    public boolean isMutable;

    public UnknownFieldSetLite() {
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSetLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builds a new mutable set holding first's entries followed by second's. Neither input array
     * is changed, though the stored values are shared. Example: counts 2 and 3 give arrays of
     * exactly 5, so the next storeField grows them.
     */
    public static UnknownFieldSetLite merge(UnknownFieldSetLite first, UnknownFieldSetLite second) {
        int i = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, i);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedObjects = Arrays.copyOf(first.objects, i);
        System.arraycopy(second.objects, 0, mergedObjects, first.count, second.count);
        return new UnknownFieldSetLite(i, mergedTags, mergedObjects, true);
    }

    public final void printWithIndent(StringBuilder stringBuilder, int indent) {
        for (int i = 0; i < this.count; i++) {
            // Only the field number of each tag is printed; for example, tag 8 prints as field 1.
            MessagePrinter.printField(stringBuilder, indent, String.valueOf(WireFormat.getTagFieldNumber(this.tags[i])), this.objects[i]);
        }
    }

    public final void storeField(int tag, Object value) {
        ensureCapacity();
        int[] tags = this.tags;
        int index = this.count;
        tags[index] = tag;
        this.objects[index] = value;
        this.count = index + 1;
    }

    public final UnknownFieldSetLite mergeFrom(CodedInputStream2 input) throws IOException {
        int tag;
        do {
            tag = input.readTag();
            // The loop stops on a tag of 0, or when mergeFieldFrom returns false at an end-group
            // tag.
            if (tag == 0) {
                break;
            }
        } while (mergeFieldFrom(tag, input));
        return this;
    }

    public static UnknownFieldSetLite newInstance() {
        return new UnknownFieldSetLite();
    }

    public final void ensureCapacity() {
        int size = this.count;
        if (size == this.tags.length) {
            // grow by half, or by 8 entries while the set is small
            int growth = size < 4 ? 8 : size >> 1;
            int newSize = size + growth;
            this.tags = Arrays.copyOf(this.tags, newSize);
            this.objects = Arrays.copyOf(this.objects, newSize);
        }
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }

    public void checkMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite other = (UnknownFieldSetLite) obj;
        int i = this.count;
        // The counts must match before the used tags and values are compared; deepEquals also
        // compares array values element by element. isMutable is ignored.
        return i == other.count && Arrays.equals(Arrays.copyOf(this.tags, i), Arrays.copyOf(other.tags, i)) && Arrays.deepEquals(Arrays.copyOf(this.objects, i), Arrays.copyOf(other.objects, i));
    }

    // Returns false when the tag ends a group.
    public boolean mergeFieldFrom(int tag, CodedInputStream2 input) throws IOException {
        checkMutable();
        int fieldNumber = WireFormat.getTagFieldNumber(tag);
        int wireType = WireFormat.getTagWireType(tag);
        // A tag is the field number shifted left by 3 bits plus the wire type. Wire types 0
        // (varint) and 1 (fixed64) are boxed as Long, 2 stores the bytes read, and 5 (fixed32) is
        // boxed as Integer.
        if (wireType == 0) {
            storeField(tag, Long.valueOf(input.readInt64()));
            return true;
        } else if (wireType == 1) {
            storeField(tag, Long.valueOf(input.readFixed64()));
            return true;
        } else if (wireType == 2) {
            storeField(tag, input.readBytes());
            return true;
        } else if (wireType == 3) {
            // A start group (wire type 3) reads a nested set up to its end-group tag. That tag
            // must carry the same field number with wire type 4; for example, start tag 11 must
            // end with 12.
            UnknownFieldSetLite group = new UnknownFieldSetLite();
            group.mergeFrom(input);
            input.checkLastTagWas(WireFormat.makeTag(fieldNumber, 4));
            storeField(tag, group);
            return true;
        } else if (wireType == 4) {
            return false;
        } else {
            if (wireType == 5) {
                storeField(tag, Integer.valueOf(input.readFixed32()));
                return true;
            }
            throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    /**
     * Consistent with equals. For an empty set the result is ((527 * 31) + 1) * 31 + 1 = 506479,
     * since the hash of an empty array is 1.
     */
    public final int hashCode() {
        return ((((527 + this.count) * 31) + Arrays.hashCode(Arrays.copyOf(this.tags, this.count))) * 31) + Arrays.deepHashCode(Arrays.copyOf(this.objects, this.count));
    }
}
