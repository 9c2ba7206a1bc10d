/*
 * Contract for lookup by key, key-value insertion, an int size computed from a number, key and
 * value, a map snapshot and single-entry access.
 */
package unnamed;

import java.util.Map;

public interface ObjectCache {
    Object get(Object key);
    Map<?, ?> snapshot(Object source);
    int sizeOf(int number, Object key, Object value);
    Object put(Object key, Object value);
    Map.Entry<?, ?> entry(Object key);
}
