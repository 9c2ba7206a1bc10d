/*
 * Keeps cached target values in two maps keyed by CacheKey, one for local values and one for
 * global ones. Lookups make the caller name the map to search, while put and remove read the flag
 * from the value itself, so a value is always filed under its own locality.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TargetStore {
    public final Map<CacheKey, TargetValue<?>> globalTargets = new HashMap<>();
    public final Map<CacheKey, TargetValue<?>> localTargets = new HashMap<>();

    public TargetValue<?> get(CacheKey cacheKey, boolean local) {
        // Returns null when the key is absent from the chosen map; the other map is not consulted.
        return (TargetValue) selectMap(local).get(cacheKey);
    }

    public final Map<CacheKey, TargetValue<?>> selectMap(boolean local) {
        return local ? this.localTargets : this.globalTargets;
    }

    public void put(CacheKey cacheKey, TargetValue<?> targetValue) {
        // An existing entry for the key is replaced only in this map; the same key may still sit
        // in the other one.
        selectMap(targetValue.isLocal()).put(cacheKey, targetValue);
    }

    // removes the entry only while it still maps to this value
    public void remove(CacheKey cacheKey, TargetValue<?> targetValue) {
        Map selectMap = selectMap(targetValue.isLocal());
        if (targetValue.equals(selectMap.get(cacheKey))) {
            selectMap.remove(cacheKey);
        }
    }
}
