/*
 * Base for read-only maps that build their entry, key and value views on first request and reuse
 * them afterwards. Every mutator throws UnsupportedOperationException, and the membership,
 * equality, hashing and printing methods are all derived from get, values and entrySet. Subclasses
 * supply get, size and the three view factories; the four-pair of method delegates construction to
 * RegularImmutableMap.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMap<K, V> implements Serializable, Map<K, V> {

    /**
     * The three view caches are filled lazily by entrySet, keySet and values; being transient,
     * they are not serialized and are rebuilt after deserialization on first use.
     */
    public transient ImmutableSet<Map.Entry<K, V>> entrySetCache;

    public transient ImmutableSet<K> keySetCache;

    public transient ImmutableCollection<V> valuesCache;


    /**
     * Each pair is checked before anything is built, then passed as a flat array alternating key
     * and value, with 4 as the entry count.
     */
    public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
        EntryChecks.checkEntry(k1, v1);
        EntryChecks.checkEntry(k2, v2);
        EntryChecks.checkEntry(k3, v3);
        EntryChecks.checkEntry(k4, v4);
        return RegularImmutableMap.create(4, new Object[]{k1, v1, k2, v2, k3, v3, k4, v4});
    }


    public abstract ImmutableSet<Map.Entry<K, V>> createEntrySet();

    public abstract ImmutableSet<K> createKeySet();


    /**
     * All mutating methods are final and throw, so subclasses cannot reintroduce modification
     * through them.
     */
    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsKey(Object obj) {
        // A key counts as present exactly when get returns a non-null value for it.
        if (get(obj) != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean containsValue(Object obj) {
        if (((ImmutableCollection) values()).contains(obj)) {
            return true;
        }
        return false;
    }

    @Override
    public Set entrySet() {
        ImmutableSet<Map.Entry<K, V>> cachedEntrySet = this.entrySetCache;
        if (cachedEntrySet != null) {
            return cachedEntrySet;
        }
        ImmutableSet<Map.Entry<K, V>> createEntrySet = createEntrySet();
        this.entrySetCache = createEntrySet;
        return createEntrySet;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares entry sets, so this map equals any Map holding the same key-value pairs,
        // regardless of implementation.
        return obj == this || ((obj instanceof Map) && entrySet().equals(((Map) obj).entrySet()));
    }

    public abstract ImmutableCollection<V> createValues();



    @Override
    public abstract V get(Object obj);

    @Override
    public final V getOrDefault(Object obj, V v) {
        V v2 = get(obj);
        return v2 != null ? v2 : v;
    }

    @Override
    public int hashCode() {
        // Derived from the entry set so the hash agrees with equals across Map implementations.
        return Sets.hashCodeImpl((ImmutableSet) entrySet());
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Set keySet() {
        ImmutableSet<K> cachedKeySet = this.keySetCache;
        if (cachedKeySet != null) {
            return cachedKeySet;
        }
        ImmutableSet<K> createKeySet = createKeySet();
        this.keySetCache = createKeySet;
        return createKeySet;
    }

    @Override
    @Deprecated
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }



    @Override
    public String toString() {
        int size = size();
        if (size < 0) {
            int capacity = "size".length() + 40;
            String message = new StringBuilder(capacity).append("size").append(" cannot be negative but was: ")
                    .append(size).toString();
            throw new IllegalArgumentException(message);
        }
        // Reserves eight characters per entry, capped at 2^30: three entries start with capacity
        // 24.
        StringBuilder sb = new StringBuilder(((int) Math.min(((long) size) << 3, 1073741824L)));
        sb.append('{');
        // Marks the first entry so ", " is written only between entries, giving output like {a=1,
        // b=2}.
        boolean z = true;
        for (Object item : entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (!z) {
                sb.append(", ");
            }
            z = false;
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public Collection values() {
        ImmutableCollection<V> immutableCollection = this.valuesCache;
        if (immutableCollection != null) {
            return immutableCollection;
        }
        ImmutableCollection<V> createValues = createValues();
        this.valuesCache = createValues;
        return createValues;
    }
}
