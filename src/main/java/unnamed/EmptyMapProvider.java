/*
 * Returns an immutable empty map and ignores its MapSource argument.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapProvider {
    public static Map createEmptyMap(MapSource kvMapSource) {
        return Collections.emptyMap();
    }
}
