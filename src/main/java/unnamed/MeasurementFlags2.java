/*
 * Exposes the measurement app-launch event-ordering flag, registered for the measurement package
 * with a default of true. eventOrderingFix reads the flag's current value on every call.
 */
package unnamed;

public final class MeasurementFlags2 implements AppLaunchFlags {
    public static final PhenotypeFlag<Boolean> eventOrderingFixFlag;
    
    static {
        eventOrderingFixFlag = new FlagSource(FlagUris.forPackage("com.google.android.gms.measurement")).booleanFlag("measurement.app_launch.event_ordering_fix", true);
    }
    
    @Override
    public final boolean eventOrderingFix() {
        return MeasurementFlags2.eventOrderingFixFlag.get();
    }
}
