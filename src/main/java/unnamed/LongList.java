/*
 * Stores primitive longs in a growable array that starts at 32 slots by default, with size
 * counting the slots in use.
 */
package unnamed;

import java.util.Arrays;

public final class LongList
{
    public int size;
    public long[] values;

    public LongList() {
        this(32);
    }

    public LongList(final int initialCapacity) {
        this.values = new long[initialCapacity];
    }

    public void add(final long value) {
        if (this.size == this.values.length) {
            // Doubles capacity when full; for example, the 33rd add grows 32 slots to 64.
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.values[this.size++] = value;
    }

    public long get(final int offset) {
        // The check is against size, not capacity, so unused slots cannot be read.
        if (offset < 0 || offset >= this.size) {
            throw new IndexOutOfBoundsException("Invalid index " + offset + ", size is " + this.size);
        }
        return this.values[offset];
    }

    public int size() {
        return this.size;
    }

    public long[] toArray() {
        // Returns a copy trimmed to size.
        return Arrays.copyOf(this.values, this.size);
    }
}
