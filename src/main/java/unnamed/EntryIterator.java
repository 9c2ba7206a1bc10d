/*
 * Wraps an iterator over map entries. Entries whose value is a LazyField come back wrapped in a
 * LazyEntry, and all other entries are returned unchanged. hasNext and remove go straight to the
 * wrapped iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator<K> implements Iterator {
    public Iterator<Map.Entry<K, Object>> delegate;

    public EntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry<K, Object> next = this.delegate.next();
        if (!(next.getValue() instanceof LazyField)) {
            return next;
        }
        // A new wrapper is created on every call, so two passes over the same entry return
        // different objects.
        return new LazyEntry<>(next, null);
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
