/*
 * Keeps one cache per preferences name and answers lookups from an in-memory snapshot of every
 * value in that SharedPreferences file. getInstance creates or reuses the cache under the class
 * lock. The first lookup after creation or after a change loads the whole map with getAll. The
 * change listener drops the snapshot, invalidates PhenotypeFlag and runs the callbacks. Names with
 * the direct_boot: prefix are read from device-protected storage, and other names get null while
 * the user is locked.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PreferencesCache implements ValueLookup {
    /**
     * Keyed by the full name passed to getInstance, prefix included.
     */
    public static final Map<String, PreferencesCache> instances = new ArrayBackedMap<>();
    public volatile Map<String, ?> cachedValues;
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    public final SharedPreferences preferences;
    public final List<PreferenceChangeCallback> listeners;
    public final Object lock;

    /**
     * Each cache's listener is unregistered before the map is emptied, so caches dropped here stop
     * reacting to changes.
     */
    public static synchronized void clearInstances() {
        synchronized (PreferencesCache.class) {

            Iterator it = instances.values().iterator();
            while (it.hasNext()) {
                PreferencesCache preferencesCache = (PreferencesCache) it.next();
                preferencesCache.preferences.unregisterOnSharedPreferenceChangeListener(preferencesCache.preferenceListener);
            }
            instances.clear();
        }
    }

    public static PreferencesCache getInstance(Context context, String str) {
        // On Nougat or later, a name without the prefix returns null while the user is locked,
        // before any lock is taken or any file is opened.
        if (DirectBootUtils.isAtLeastNougat() && !str.startsWith("direct_boot:")) {
            if (!DirectBootUtils.isUserUnlocked(context)) {
                return null;
            }
        }
        synchronized (PreferencesCache.class) {
            PreferencesCache preferencesCache = (PreferencesCache) instances.get(str);
            if (preferencesCache == null) {
                preferencesCache = new PreferencesCache(openPreferences(context, str));
                instances.put(str, preferencesCache);
            }
            return preferencesCache;
        }
    }

    public static SharedPreferences openPreferences(Context context, String str) {
        // Disk reads are allowed for a moment because opening the preferences may read the disk.
        // The previous policy is restored in finally.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            if (str.startsWith("direct_boot:")) {
                Context deviceProtectedStorageContext;
                if (DirectBootUtils.isAtLeastNougat()) {
                    deviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
                } else {
                    deviceProtectedStorageContext = context;
                }
                // The prefix is stripped from the file name, so direct_boot:flags opens the file
                // flags. Before Nougat the ordinary context is used.
                SharedPreferences sharedPreferences = deviceProtectedStorageContext.getSharedPreferences(str.substring("direct_boot:".length()), 0);
                return sharedPreferences;
            }
            return context.getSharedPreferences(str, 0);
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
    }

    public PreferencesCache(SharedPreferences sharedPreferences) {
        this.lock = new Object();
        this.listeners = new ArrayList();
        // Clearing the snapshot under lock makes the next lookup reload it. Callbacks run under
        // the instance monitor, which is separate from lock.
        this.preferenceListener = (changedPreferences, key) -> {
            synchronized (this.lock) {
                this.cachedValues = null;
                PhenotypeFlag.invalidate();
            } synchronized (this) {
                for (PreferenceChangeCallback onChanged : this.listeners) {
                    onChanged.onChanged();
                }
            }
        };
        this.preferences = sharedPreferences;
        this.preferences.registerOnSharedPreferenceChangeListener(this.preferenceListener);
    }

    @Override
    public final Object lookup(String str) {
        // The volatile field is read without locking. Only when it is null does a thread take lock
        // and check again, so when first lookups run at the same time, just one of them calls
        // getAll.
        Object obj;
        Map map = this.cachedValues;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cachedValues;
                if (map == null) {
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        Map all = this.preferences.getAll();
                        this.cachedValues = all;
                        map = all;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                }
            }
        }
        // A key that is missing from the snapshot gives null.
        if (map != null) {
            obj = map.get(str);
        } else {
            obj = null;
        }
        return obj;
    }
}
