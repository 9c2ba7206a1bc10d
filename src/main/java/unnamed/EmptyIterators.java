/*
 * Hands out one shared Iterator and one shared Iterable through static accessors; emptyIterable()
 * casts the single Iterable to the caller's element type, so every caller receives the same
 * object.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterators {

    public static final Iterator<Object> emptyIterator = new EmptyIteratorImpl();
    public static final Iterable<Object> emptyIterable = new EmptyIterable();

    @SuppressWarnings("unchecked")
    public static <T> Iterable<T> emptyIterable() {
        return (Iterable<T>) emptyIterable;
    }

    public static Iterator emptyIterator() {
        return emptyIterator;
    }
}
