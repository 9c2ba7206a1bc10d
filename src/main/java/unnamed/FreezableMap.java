/*
 * Insertion-ordered map that rejects null keys and values and can be frozen, after which put,
 * putAll, remove, clear and mergeFrom throw UnsupportedOperationException. Equality and hashing
 * compare byte-array entries by content rather than identity, so two maps holding equal but
 * distinct arrays are equal and hash alike. A shared frozen empty instance is available through
 * empty, and copy gives a fresh mutable map from any instance, frozen or not.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * Frozen in the static block right after creation, so any attempt to add to the shared empty
     * map throws.
     */
    public static final FreezableMap EMPTY_MAP;

    public boolean mutable;

    static {
        FreezableMap freezableMap = new FreezableMap();
        EMPTY_MAP = freezableMap;
        freezableMap.mutable = false;
    }

    public FreezableMap() {
        this.mutable = true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Byte arrays hash by content through hashByteArray, LazyValue instances are refused, and any
     * other object uses its own hashCode, so a null argument throws NullPointerException.
     */
    public static int hashKey(Object obj) {
        if (obj instanceof byte[]) {
            return HashUtil2.hashByteArray((byte[]) obj);
        }
        if (obj instanceof LazyValue) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    public static <K, V> FreezableMap<K, V> empty() {
        return EMPTY_MAP;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns Collections.emptySet, which is immutable and not a live view of
        // this map.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (!(other instanceof Map)) {
            return false;
        }
        Map map = (Map) other;
        if (this == map) {
            return true;
        }
        // Sizes are compared first; with equal sizes each entry needs its key present in the other
        // map and an equal value. Example: {a=[1,2]} equals another map {a=[1,2]} holding a
        // different array, because arrays go through Arrays.equals.
        if (size() != map.size()) {
            equal = false;
        } else {
            Iterator<Map.Entry<K, V>> it = entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    equal = true;
                    break;
                }
                Map.Entry<K, V> entry = it.next();
                if (!map.containsKey(entry.getKey())) {
                    equal = false;
                    break;
                }
                Object value = entry.getValue();
                Object otherValue = map.get(entry.getKey());
                // A byte-array value matches only another byte array with the same contents.
                if (value instanceof byte[]) {
                    if (!(otherValue instanceof byte[])) {
                        equal = false;
                        break;
                    } else if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                        equal = false;
                        break;
                    }
                } else if (!value.equals(otherValue)) {
                    equal = false;
                    break;
                }
            }
        }
        if (equal) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums key hash XOR value hash over all entries, with arrays hashed by content so maps
        // equal under equals also hash the same; an empty map gives 0.
        Iterator<Map.Entry<K, V>> it = entrySet().iterator();
        int i = 0;
        while (true) {
            int sum = i;
            if (!it.hasNext()) {
                return sum;
            }
            Map.Entry<K, V> entry = it.next();
            i = sum + (hashKey(entry.getKey()) ^ hashKey(entry.getValue()));
        }
    }

    public final void mergeFrom(FreezableMap<K, V> other) {
        checkMutable();
        // The mutability check still runs for an empty source, so merging into a frozen map throws
        // even when nothing would change.
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    /**
     * The copy is always mutable, including the copy of a frozen map.
     */
    public final FreezableMap<K, V> copy() {
        if (isEmpty()) {
            return new FreezableMap<>();
        }
        return new FreezableMap<>(this);
    }

    /**
     * Apart from the constructors no method sets mutable back to true.
     */
    public final void freeze() {
        this.mutable = false;
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    @Override
    public final V put(K k, V v) {
        checkMutable();
        // Both checks throw NullPointerException before the map is touched.
        HashUtil2.requireNonNull(k);
        HashUtil2.requireNonNull(v);
        return super.put(k, v);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        // All keys and values are checked before anything is copied, so a null anywhere leaves
        // this map unchanged.
        for (K k : map.keySet()) {
            HashUtil2.requireNonNull(k);
            HashUtil2.requireNonNull(map.get(k));
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public FreezableMap(Map<K, V> map) {
        super(map);
        this.mutable = true;
    }
}
