/*
 * Holds protobuf-style fields as parallel arrays of tags and values, where each tag packs a field
 * number and a wire type as fieldNumber << 3 | wireType. Only the first count entries are live,
 * and the arrays may be longer. The serialized size is computed once and cached. Values are
 * written out through a Writer2, in forward or reverse order depending on what the writer's P
 * method returns, and merge joins two sets into a new one.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzeo;
import com.google.android.gms.internal.firebase_perf.zzfl;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    public int count;

    public int[] tags;

    public Object[] objects;

    /**
     * -1 means not computed yet; both size methods fill and read this one cache.
     */
    public int memoizedSerializedSize = -1;

    public UnknownFieldSetLite() {
        // Starts empty with room for eight entries.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
    }

    /**
     * Builds a new set without changing either input. With counts 2 and 3, the result has 5
     * entries: the first set's at indices 0 to 1 and the second's at 2 to 4. copyOf trims or pads
     * the first set's arrays to exactly the merged length.
     */
    public static UnknownFieldSetLite merge(UnknownFieldSetLite first, UnknownFieldSetLite second) {
        int mergedCount = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, mergedCount);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedObjects = Arrays.copyOf(first.objects, mergedCount);
        System.arraycopy(second.objects, 0, mergedObjects, first.count, second.count);
        return new UnknownFieldSetLite(mergedCount, mergedTags, mergedObjects, true);
    }

    public static void writeField(int tag, Object value, Writer2 writer) throws IOException {
        // Example: tag 18 gives field 2 and wire type 2, so the value must be a ByteString. A
        // value of the wrong class for its wire type fails the cast with ClassCastException.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType == 0) {
            writer.D(fieldNumber, ((Long) value).longValue());
            return;
        }
        if (wireType == 1) {
            writer.g(fieldNumber, ((Long) value).longValue());
            return;
        }
        if (wireType == 2) {
            writer.O(fieldNumber, (ByteString) value);
            return;
        }
        // Wire types 4, 6 and 7 end in the RuntimeException.
        if (wireType != 3) {
            if (wireType == 5) {
                writer.I(fieldNumber, ((Integer) value).intValue());
                return;
            } else {
                throw new RuntimeException(zzfl.a());
            }
        }
        // Wire type 3 holds a nested set, written between L and H in the order P selects, and
        // recurses through writeAllFields.
        if (writer.P() == IntPairConstants.firstAlternative) {
            writer.L(fieldNumber);
            ((UnknownFieldSetLite) value).writeAllFields(writer);
            writer.H(fieldNumber);
        } else {
            writer.H(fieldNumber);
            ((UnknownFieldSetLite) value).writeAllFields(writer);
            writer.L(fieldNumber);
        }
    }

    public static UnknownFieldSetLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Adds up a per-field size from zzeo helpers chosen by wire type. For a nested set, F0 of the
     * field number is counted twice and the nested set's own size is added. An unsupported wire
     * type throws IllegalStateException before anything is cached.
     */
    public final int getSerializedSize() {
        int fieldSize;
        int cachedSize = this.memoizedSerializedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                fieldSize = zzeo.h0(fieldNumber, ((Long) this.objects[i]).longValue());
            } else if (wireType == 1) {
                fieldSize = zzeo.m0(fieldNumber, ((Long) this.objects[i]).longValue());
            } else if (wireType == 2) {
                fieldSize = zzeo.Z(fieldNumber, (ByteString) this.objects[i]);
            } else if (wireType == 3) {
                fieldSize = (zzeo.F0(fieldNumber) << 1) + ((UnknownFieldSetLite) this.objects[i]).getSerializedSize();
            } else if (wireType == 5) {
                fieldSize = zzeo.y0(fieldNumber, ((Integer) this.objects[i]).intValue());
            } else {
                throw new IllegalStateException(zzfl.a());
            }
            size += fieldSize;
        }
        // Nothing here clears the cache, so later calls return the size of the entries present at
        // the first call.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Passes each field number and value to h, from the last entry to the first when P returns
     * secondAlternative, and in stored order otherwise.
     */
    public final void writeTo(Writer2 writer) throws IOException {
        if (writer.P() == IntPairConstants.secondAlternative) {
            for (int i = this.count - 1; i >= 0; i--) {
                writer.h(this.tags[i] >>> 3, this.objects[i]);
            }
            return;
        }
        for (int i = 0; i < this.count; i++) {
            writer.h(this.tags[i] >>> 3, this.objects[i]);
        }
    }

    /**
     * Prints each live field under its field number as text; entries past count are ignored.
     */
    public final void printWithIndent(StringBuilder sb, int indent) {
        for (int i = 0; i < this.count; i++) {
            ProtoTextPrinter.printField(sb, indent, String.valueOf(this.tags[i] >>> 3), this.objects[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean tagsEqual;
        boolean objectsEqual;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite other = (UnknownFieldSetLite) obj;
        // Only the first count tags and values are compared, so differing spare capacity does not
        // affect equality. A null value in a live slot makes equals throw NullPointerException.
        int count = this.count;
        if (count != other.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = other.tags;
        int i = 0;
        while (true) {
            if (i >= count) {
                tagsEqual = true;
                break;
            }
            if (tags[i] != otherTags[i]) {
                tagsEqual = false;
                break;
            }
            i++;
        }
        if (!tagsEqual) {
            return false;
        }
        Object[] objects = this.objects;
        Object[] otherObjects = other.objects;
        int objectCount = this.count;
        int j = 0;
        while (true) {
            if (j >= objectCount) {
                objectsEqual = true;
                break;
            }
            if (!objects[j].equals(otherObjects[j])) {
                objectsEqual = false;
                break;
            }
            j++;
        }
        return objectsEqual;
    }

    public final void makeImmutable() {
    }

    /**
     * An empty set writes nothing. Otherwise entries go in stored order when P returns
     * firstAlternative, and from last to first for any other value.
     */
    public final void writeAllFields(Writer2 writer) throws IOException {
        if (this.count == 0) {
            return;
        }
        if (writer.P() == IntPairConstants.firstAlternative) {
            for (int i = 0; i < this.count; i++) {
                writeField(this.tags[i], this.objects[i], writer);
            }
            return;
        }
        for (int i = this.count - 1; i >= 0; i--) {
            writeField(this.tags[i], this.objects[i], writer);
        }
    }

    /**
     * Combines count, then the live tags, then the live values' hash codes, which matches what
     * equals compares. An empty set hashes to ((0+527)*31+17)*31+17 = 506991.
     */
    @Override
    public final int hashCode() {
        int count = this.count;
        int result = (count + 527) * 31;
        int[] tags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = (tagsHash * 31) + tags[i];
        }
        int partial = (result + tagsHash) * 31;
        Object[] objects = this.objects;
        int objectsHash = 17;
        for (int i = 0; i < this.count; i++) {
            objectsHash = (objectsHash * 31) + objects[i].hashCode();
        }
        return partial + objectsHash;
    }

    /**
     * Treats every value as a ByteString and adds up f0 of its field number and value. It shares
     * memoizedSerializedSize with getSerializedSize, so whichever runs first decides what both
     * return afterwards.
     */
    public final int getSerializedSizeAsMessageSet() {
        int cachedSize = this.memoizedSerializedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        for (int i = 0; i < this.count; i++) {
            size += zzeo.f0(this.tags[i] >>> 3, (ByteString) this.objects[i]);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
