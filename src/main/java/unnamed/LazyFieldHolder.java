/*
 * Wraps a MessageType field on top of LazyFieldBase and reads it through getValue2, which equals,
 * hashCode and toString all delegate to. LazyIterator walks a map's entries and wraps each entry
 * whose value is a LazyFieldHolder in a LazyEntry, so callers see the message instead of the
 * holder. Entries with any other value type pass through unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class LazyFieldHolder extends LazyFieldBase {
    public MessageType value;

    public MessageType getValue2() {
        return getValue(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        // holder.equals(message) is true when the resolved message equals message, so equality
        // follows the message, not the holder.
        return getValue2().equals(obj);
    }

    @Override
    public int hashCode() {
        return getValue2().hashCode();
    }

    @Override
    public String toString() {
        return getValue2().toString();
    }

    public static class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyFieldHolder> entry;

        public LazyEntry(Map.Entry<K, LazyFieldHolder> entry) {
            this.entry = entry;
        }

        @Override
        public K getKey() {
            return this.entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyFieldHolder value = this.entry.getValue();
            // A null holder in the map yields null instead of a NullPointerException.
            if (value == null) {
                return null;
            }
            return value.getValue2();
        }

        @Override
        public Object setValue(Object obj) {
            // Only MessageType values are accepted. The call goes to the holder's setValue and its
            // result is returned, so a null holder here throws a NullPointerException.
            if (obj instanceof MessageType) {
                return this.entry.getValue().setValue((MessageType) obj);
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    public static class LazyIterator<K> implements Iterator<Map.Entry<K, Object>> {
        public Iterator<Map.Entry<K, Object>> delegate;

        public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.delegate = iterator;
        }

        @Override
        public boolean hasNext() {
            return this.delegate.hasNext();
        }

        @Override
        public Map.Entry<K, Object> next() {
            Map.Entry<K, Object> next = this.delegate.next();
            // An entry is wrapped only when its value is a holder, so entries with plain values
            // keep their own setValue behaviour.
            if (next.getValue() instanceof LazyFieldHolder) {
                return new LazyEntry(next);
            }
            return next;
        }

        @Override
        public void remove() {
            // Removal acts on the underlying iterator, so it deletes from the backing collection
            // when that iterator supports it.
            this.delegate.remove();
        }
    }
}
