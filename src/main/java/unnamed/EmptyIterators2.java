/*
 * Holds one shared EmptyIteratorImpl2 and one shared EmptyIterableImpl, returned by static
 * accessors, so every call returns the same object. emptyIterable casts the shared instance to the
 * caller's element type.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterators2 {
    public static final Iterator<Object> emptyIterator = new EmptyIteratorImpl2();
    public static final Iterable<Object> emptyIterable = new EmptyIterableImpl();

    public static Iterator emptyIterator() {
        return emptyIterator;
    }

    public static <T> Iterable<T> emptyIterable() {
        return (Iterable<T>) emptyIterable;
    }
}
