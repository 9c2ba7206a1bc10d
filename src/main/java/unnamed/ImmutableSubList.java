/*
 * An ImmutableList view of length elements of another ImmutableList, starting at offset. It shares
 * the parent's backing array by shifting the parent's internal start and end indexes.
 */
package unnamed;

import java.util.List;

public final class ImmutableSubList<E> extends ImmutableList<E> {
    public final transient int offset;
    public final transient int length;

    public final ImmutableList<E> forList;

    public ImmutableSubList(ImmutableList<E> immutableList, int offset, int length) {
        this.forList = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final E get(int i) {
        // The index is checked against this view's length, not the parent's size, before being
        // shifted by offset.
        Preconditions4.checkElementIndex(i, this.length);
        return this.forList.get(i + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.forList.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        return this.forList.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.forList.internalArrayStart() + this.offset;
    }

    @Override
    public final ImmutableList<E> subsequence(int i, int i2) {
        Preconditions4.checkPositionIndexes(i, i2, this.length);
        // Bounds are checked locally, then mapped onto the parent. With offset 2, subList(1, 3)
        // becomes forList.subList(3, 5), so a sub-list of a sub-list refers straight to forList
        // rather than nesting views.
        return (ImmutableList<E>) this.forList.subList(i + this.offset, i2 + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final List subList(int i, int i2) {
        return subsequence(i, i2);
    }
}
