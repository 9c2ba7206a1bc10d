/*
 * A Map that is also a MapView and adds findValue, a lookup that takes a key.
 */
package unnamed;

import java.util.Map;

public interface ValueLookupMap<K,V> extends Map<K,V>, MapView {

    V findValue(K key);

}
