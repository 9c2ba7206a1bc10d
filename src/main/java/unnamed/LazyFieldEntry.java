/*
 * Map entry view over an entry whose value is a LazyField. The key passes through, getValue
 * resolves the field's value, and setValue forwards a MessageLite to the field, while getField
 * exposes the raw LazyField.
 */
package unnamed;

import java.util.Map;

public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyField> entry;

    public LazyFieldEntry(Map.Entry<K, LazyField> entry) {
        this.entry = entry;
    }

    public final LazyField getField() {
        return this.entry.getValue();
    }

    @Override // java.util.Map.Entry
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        LazyField value = this.entry.getValue();
        // An absent LazyField reads as a null value.
        if (value == null) {
            return null;
        }
        // a present field resolves to its message value
        return value.getValue();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Any value that is not a MessageLite is rejected. If the wrapped entry holds no
        // LazyField, this call throws NullPointerException.
        if (obj instanceof MessageLite) {
            return this.entry.getValue().setValue((MessageLite) obj);
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
