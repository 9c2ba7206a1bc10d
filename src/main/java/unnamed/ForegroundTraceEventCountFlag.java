/*
 * Long-valued feature flag held as a lazily created singleton; getInstance is synchronized so that
 * concurrent first calls still get one instance, and the flag is identified by the key and
 * class-name strings below.
 */
package unnamed;

public final class ForegroundTraceEventCountFlag extends FeatureFlag<Long> {

    public static ForegroundTraceEventCountFlag INSTANCE;

    public static synchronized ForegroundTraceEventCountFlag getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ForegroundTraceEventCountFlag();
        }
        return INSTANCE;
    }

    @Override
    public final String getFlagKey() {
        return "fpr_rl_trace_event_count_fg";
    }

    @Override
    public final String getFlagClassName() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
