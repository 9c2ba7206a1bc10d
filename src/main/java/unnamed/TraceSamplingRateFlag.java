/*
 * Lazily creates one shared float feature flag and returns it. getInstance is synchronized on the
 * class, so concurrent first calls still build only one instance. The two getters return fixed
 * name and remote-key strings.
 */
package unnamed;

public final class TraceSamplingRateFlag extends FeatureFlag<Float> {
    public static TraceSamplingRateFlag instance;

    public static synchronized TraceSamplingRateFlag getInstance() {
        TraceSamplingRateFlag traceSamplingRateFlag;
        synchronized (TraceSamplingRateFlag.class) {
            if (instance == null) {
                instance = new TraceSamplingRateFlag();
            }
            traceSamplingRateFlag = instance;
        }
        return traceSamplingRateFlag;
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    @Override
    public final String getRemoteKey() {
        return "fpr_vc_trace_sampling_rate";
    }
}
