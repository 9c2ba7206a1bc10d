/*
 * Immutable collection backed by an element array plus an optional open-addressed hash table that
 * only contains reads. Copying, the list view and the size all use the first size slots of the
 * array, while hashCode returns the value given at construction. The EMPTY instance has no table,
 * so contains is always false for it.
 */
package unnamed;

public final class RegularImmutableList2<E> extends ImmutableCollectionBase<E> {
    public static final RegularImmutableList2<Object> EMPTY = new RegularImmutableList2<>(new Object[0], 0, null, 0, 0);
    public final transient Object[] elements;
    public final transient Object[] hashTable;
    public final transient int hashCodeValue;
    /**
     * ANDed with each probe index to keep it inside the table; a mask of 7 maps index 13 to 5 and
     * index 8 back to 0.
     */
    public final transient int hashMask;
    public final transient int size;

    public RegularImmutableList2(Object[] elements, int hashCodeValue, Object[] hashTable, int hashMask, int size) {
        this.elements = elements;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.hashCodeValue = hashCodeValue;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] table = this.hashTable;
        // Null is never a member, and without a table no lookup is possible, so both answer false
        // at once.
        if (obj == null || table == null) {
            return false;
        }
        int hashOf = HashUtil.hashOf(obj);
        // linear probing through the hash table
        while (true) {
            hashOf &= this.hashMask;
            Object candidate = table[hashOf];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(obj)) {
                return true;
            }
            hashOf++;
        }
    }

    @Override
    public final UnmodifiableIteratorBase<E> iterator() {
        return listView().iterator();
    }

    @Override
    public final ImmutableListBase<E> asListImpl() {
        // Passes the backing array and size through; no copy is made here.
        return ImmutableListBase.of(this.elements, this.size);
    }

    @Override
    public final int copyInto(Object[] target, int offset) {
        System.arraycopy(this.elements, 0, target, offset, this.size);
        // Returns the index just past the copied block: offset 3 with size 4 returns 7.
        return offset + this.size;
    }

    @Override
    public final Object[] internalArray() {
        // Exposes the backing array itself, so callers must not write to it.
        return this.elements;
    }

    @Override
    public final int hashCode() {
        // Fixed at construction and never recomputed from the elements.
        return this.hashCodeValue;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int elementCount() {
        return this.size;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
