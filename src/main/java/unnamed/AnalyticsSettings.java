/*
 * Captures measurement settings from an app context and an optional zzv config. The constructor
 * stores the application context rather than the context passed in, and copies fields from the
 * config when one is given. With no config, measurement stays enabled and every other value keeps
 * its Java default.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzv;

public final class AnalyticsSettings {
    public final Context appContext;
    public boolean measurementEnabled;
    public long configLongValue;
    public String thirdConfigString;
    public String secondConfigString;
    public String firstConfigString;
    public zzv config;
    public Boolean dataCollectionEnabled;

    public AnalyticsSettings(Context context, zzv config) {
        // Default value, overwritten below only when a config is given.
        measurementEnabled = true;
        ArgumentChecks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        ArgumentChecks.checkNotNull(applicationContext);
        appContext = applicationContext;
        if (config != null) {
            this.config = config;
            firstConfigString = config.f;
            secondConfigString = config.e;
            thirdConfigString = config.d;
            measurementEnabled = config.c;
            configLongValue = config.b;
            Bundle bundle = config.g;
            // dataCollectionEnabled stays null when the config has no bundle; a bundle lacking the
            // key yields true.
            if (bundle != null) {
                dataCollectionEnabled = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
