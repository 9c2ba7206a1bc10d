package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Static helper methods that operate on or return {@link Iterator}s.
 */
public final class IteratorUtils {

    /**
     * Adds all elements in {@code iterator} to {@code collection} and returns whether the collection
     * changed.
     */
    public static <T> boolean addAll(Collection<T> collection, Iterator<? extends T> iterator) {
        // Both arguments must be non-null. The iterator is exhausted afterwards.
        Intrinsics.checkNotNull(collection);
        Intrinsics.checkNotNull(iterator);
        boolean modified = false;
        while (iterator.hasNext()) {
            // Once any add returns true, the result stays true. An empty iterator, or one yielding
            // only duplicates a Set rejects, returns false.
            modified |= collection.add(iterator.next());
        }
        return modified;
    }

    /**
     * Returns true if the iterators have the same number of elements and their corresponding elements are
     * equal.
     */
    public static boolean elementsEqual(Iterator<?> iterator1, Iterator<?> iterator2) {
        // Both iterators are consumed up to the first mismatch and cannot be reused.
        while (iterator1.hasNext()) {
            if (!iterator2.hasNext()) {
                return false;
            }
            Object o1 = iterator1.next();
            Object o2 = iterator2.next();
            if (!Equality.equal(o1, o2)) {
                return false;
            }
        }
        // Here iterator1 is exhausted, so [1,2] against [1,2,3] gives false.
        return !iterator2.hasNext();
    }

    /**
     * Returns an iterator that yields {@code value} exactly once.
     */
    public static <T> ReadOnlyIterator<T> singletonIterator(T value) {
        return new ReadOnlyIterator<T>() {
            // After the single next(), hasNext is false and a further next() throws
            // NoSuchElementException.
            public boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public T next() {
                if (done) {
                    throw new NoSuchElementException();
                }
                done = true;
                return value;
            }
        };
    }

}
