/*
 * Answers measurement feature-flag questions. The improved-messaging answer comes from a static
 * ConfigFlag that is created once, scoped to the measurement package, and isAvailable always
 * returns true.
 */
package unnamed;

public final class MeasurementFlags implements MeasurementFeatureFlags {
    /**
     * The flag is created with true as its second argument.
     */
    public static final ConfigFlag<Boolean> improvedMessagingFlag = new FlagSource(FlagConfigs.forPackage("com.google.android.gms.measurement")).createFlag("measurement.logging.improved_messaging_q4_2019_service", true);

    @Override // unnamed.MeasurementFeatureFlags
    public final boolean improvedMessagingEnabled() {
        return improvedMessagingFlag.get().booleanValue();
    }

    @Override // unnamed.MeasurementFeatureFlags
    public final boolean isAvailable() {
        return true;
    }
}
