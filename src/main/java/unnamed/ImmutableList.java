/*
 * Abstract read-only, random-access list whose search, equality, hashing and copying are built on
 * size() and get(int). Each mutator is final and throws UnsupportedOperationException. Iteration
 * uses SubListView cursors and sub-ranges are ImmutableSubList views. Empty cases reuse the shared
 * RegularImmutableList.EMPTY instead of creating new objects.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    /**
     * A single cursor over the empty list at position 0, returned by listIterator(int) for every
     * empty list.
     */
    public static final ImmutableListIterator<Object> EMPTY_LIST_ITERATOR = new SubListView<>(RegularImmutableList.EMPTY, 0);

    /**
     * Zero-length input returns the shared EMPTY; otherwise the array and its length go to
     * RegularImmutableList.
     */
    public static <E> ImmutableList<E> asImmutableList(Object[] objects) {
        int length = objects.length;
        if (length == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(objects, length);
    }

    @Override
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public int copyIntoArray(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public boolean equals(Object obj) {
        Preconditions4.checkNotNull(this);
        if (obj == this) {
            return true;
        }
        // Any List with equal elements in the same order matches, whatever its class; sizes are
        // compared first, so lists of different lengths fail before any element is read.
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                int i;
                if (list instanceof RandomAccess) {
                    for (i = 0; i < size; i++) {
                        if (!Equality.equal(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                // Lists without random access are walked by iterator; running out early, or having
                // elements left over, means the lists are unequal.
                i = size();
                Iterator it = list.iterator();
                for (int i2 = 0; i2 < i; i2++) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    if (!Equality.equal(get(i2), it.next())) {
                        return false;
                    }
                }
                if (!it.hasNext()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final UnmodifiableListIterator<E> unmodifiableListIterator() {
        return (ImmutableListIterator) listIterator();
    }

    @Override
    public int hashCode() {
        // Follows the List.hashCode recurrence starting from 1, h * 31 + hash for each element;
        // the double complement leaves h unchanged. Element hashes 2 then 3 give 33, then 1026.
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = ~(~((i * 31) + get(i2).hashCode()));
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        // Null returns -1 at once; otherwise the first index whose element equals obj is returned.
        if (obj == null) {
            return -1;
        }
        int size = size();
        int i;
        if (obj == null) {
            for (i = 0; i < size; i++) {
                if (get(i) == null) {
                    return i;
                }
            }
        } else {
            for (i = 0; i < size; i++) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return unmodifiableListIterator();
    }

    @Override
    public int lastIndexOf(Object obj) {
        int size;
        // Null returns -1; otherwise the scan runs downward, so the highest matching index wins.
        if (obj == null) {
            return -1;
        }
        if (obj == null) {
            for (size = size() - 1; size >= 0; size--) {
                if (get(size) == null) {
                    return size;
                }
            }
        } else {
            for (size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return (ImmutableListIterator) listIterator(0);
    }

    @Override
    public ListIterator listIterator(int i) {
        // i is checked against size() before any cursor is made; empty lists share
        // EMPTY_LIST_ITERATOR.
        Preconditions4.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        }
        return new SubListView(this, i);
    }

    public ImmutableList<E> subsequence(int i, int i2) {
        // Covers [i, i2): the full range returns this list, an empty range returns the shared
        // EMPTY, and anything else returns an ImmutableSubList of i2 - i items from i. For
        // example, (2, 5) gives three items starting at 2.
        Preconditions4.checkPositionIndexes(i, i2, size());
        int itemCount = i2 - i;
        if (itemCount == size()) {
            return this;
        }
        if (itemCount == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, i, itemCount);
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List subList(int i, int i2) {
        return subsequence(i, i2);
    }
}
