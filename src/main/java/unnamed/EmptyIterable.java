/*
 * Iterable that returns EmptyIterators.emptyIterator() from every iterator() call.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterators.emptyIterator();
    }
}
