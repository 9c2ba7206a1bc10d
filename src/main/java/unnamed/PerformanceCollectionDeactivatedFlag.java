/*
 * Boolean feature flag looked up under a fixed key; getInstance lazily creates one shared instance
 * under a lock.
 */
package unnamed;

public final class PerformanceCollectionDeactivatedFlag extends FeatureFlag<Boolean> {
    public static PerformanceCollectionDeactivatedFlag instance;

    public static synchronized PerformanceCollectionDeactivatedFlag getInstance() {
        if (instance == null) {
            instance = new PerformanceCollectionDeactivatedFlag();
        }
        return instance;
    }

    @Override
    public final String getKey() {
        return "firebase_performance_collection_deactivated";
    }
}
