/*
 * Reads the measurement engagement-time flag, created once at class load from the measurement
 * package's flag source with true passed to createFlag; alwaysEnabled returns true
 * unconditionally.
 */
package unnamed;

public final class EngagementTimeFlags implements EngagementTimeSource {
    public static final Flag<Boolean> engagementTimeFlag = new FlagSource(FlagSourceUris.forPackage("com.google.android.gms.measurement")).createFlag("measurement.engagement_time_main_thread", true);

    @Override
    public final boolean isEngagementTimeEnabled() {
        return engagementTimeFlag.getValue().booleanValue();
    }

    @Override
    public final boolean alwaysEnabled() {
        return true;
    }
}
