/*
 * Process-wide holder for a RootTelemetryConfiguration, created lazily by getInstance.
 * updateConfig resets to DEFAULT_CONFIG on null and otherwise accepts a new configuration only
 * when none is held or its T0() value is larger, so non-null updates never lower that value.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigManager {
    public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public static TelemetryConfigManager instance = null;
    public RootTelemetryConfiguration config;

    /**
     * The method lock and the inner block both use the class monitor, so only one instance is
     * created even when first calls run concurrently.
     */
    @RecentlyNonNull
    public static synchronized TelemetryConfigManager getInstance() {
        TelemetryConfigManager telemetryConfigManager;
        synchronized (TelemetryConfigManager.class) {
            if (instance == null) {
                instance = new TelemetryConfigManager();
            }
            telemetryConfigManager = instance;
        }
        return telemetryConfigManager;
    }

    /**
     * Returns null until updateConfig has run once.
     */
    @RecentlyNullable
    public RootTelemetryConfiguration getConfig() {
        return this.config;
    }

    public final synchronized void updateConfig(RootTelemetryConfiguration rootTelemetryConfiguration) {
        if (rootTelemetryConfiguration == null) {
            this.config = DEFAULT_CONFIG;
            return;
        }
        RootTelemetryConfiguration rootTelemetryConfiguration2 = this.config;
        // Example: while holding a config whose T0 is 3, a new one with T0 of 5 replaces it, while
        // one with 3 or 2 is ignored.
        if (rootTelemetryConfiguration2 == null || rootTelemetryConfiguration2.T0() < rootTelemetryConfiguration.T0()) {
            this.config = rootTelemetryConfiguration;
        }
    }
}
