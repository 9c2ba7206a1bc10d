/*
 * Callback for a cache target: onCompleted comes with a Result, and onFailed comes without one.
 */
package unnamed;

public interface ResultCallback {
    void onCompleted(TargetValue<?> cachedResponse, CacheKey cacheValue, Result<?> results);

    void onFailed(TargetValue<?> cachedResponse, CacheKey cacheValue);
}
