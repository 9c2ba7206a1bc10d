/*
 * Holds performance-monitoring state for a FirebaseApp: manifest metadata, the config manager and
 * custom attributes. Construction reads the app's manifest metadata and gives it, along with the
 * context, to the config manager. It also passes the settings provider to the remote config
 * manager and the context to the gauge manager, then takes the collection-enabled override from
 * the config. A process-wide instance is fetched lazily from the default FirebaseApp.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.perf.internal.GaugeManager;
import com.google.firebase.perf.internal.RemoteConfigManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PerformanceMonitor {
    /**
     * Declared volatile so that the double-checked lookup in getInstance publishes a fully built
     * instance to other threads.
     */
    public static volatile PerformanceMonitor instance;
    public final Metadata metadata;

    public final ConfigManager configManager;
    /**
     * ConcurrentHashMap permits concurrent access; getAttributes returns a HashMap snapshot
     * instead of this map.
     */
    public final Map<String, String> customAttributes = new ConcurrentHashMap<>();
    public Boolean enabledOverride = null;

    public PerformanceMonitor(FirebaseApp firebaseApp, SettingsProvider settingsProvider) {
        this(firebaseApp, settingsProvider, RemoteConfigManager.zzch(), ConfigManager.getInstance(), GaugeManager.zzbx());
    }

    public PerformanceMonitor(FirebaseApp firebaseApp, SettingsProvider settingsProvider,
                               RemoteConfigManager remoteConfigManager, ConfigManager configManager, GaugeManager gaugeManager) {
        // Without an app, monitoring is forced off, the metadata is built from an empty bundle,
        // and the remote config and gauge managers are not used.
        if (firebaseApp == null) {
            this.enabledOverride = false;
            this.configManager = configManager;
            this.metadata = new Metadata(new Bundle());
            return;
        }

        Context context = firebaseApp.getApplicationContext();
        this.metadata = readMetadata(context);
        remoteConfigManager.zza(settingsProvider);
        this.configManager = configManager;
        this.configManager.setMetadata(metadata);
        this.configManager.setApplicationContext(context);
        gaugeManager.zzc(context);
        this.enabledOverride = this.configManager.getPerformanceCollectionEnabled();
    }

    public static PerformanceMonitor getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (PerformanceMonitor.class) {
                if (instance == null) {
                    instance = FirebaseApp.getInstance().get(PerformanceMonitor.class);
                }
            }
        }
        return instance;
    }

    public static Metadata readMetadata(Context context) {
        Bundle metadata;
        try {
            metadata = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            String message = String.valueOf(e.getMessage());
            Log.d("isEnabled", message.length() != 0 ? "No perf enable meta data found ".concat(message) : new String("No perf enable meta data found "));
            metadata = null;
        }

        return metadata != null ? new Metadata(metadata) : new Metadata();
    }

    public final Map<String, String> getAttributes() {
        return new HashMap<>(this.customAttributes);
    }

    public boolean isPerformanceEnabled() {
        // An explicit override wins; null falls back to the app's data-collection default.
        if (this.enabledOverride != null) {
            return this.enabledOverride;
        } else {
            return FirebaseApp.getInstance().isDataCollectionDefaultEnabled();
        }
    }
}
