/*
 * Reads key/value string pairs from a content provider URI and caches them as a map, with one
 * shared loader per URI kept in a static registry. getInstance creates a loader, whose constructor
 * registers a content observer on the URI. getFlags fills cachedFlags lazily by querying the
 * provider under lock, and lookup reads through that map. onContentChanged drops the cache,
 * invalidates PhenotypeFlag caches and notifies listeners, so the next getFlags queries again.
 * clearInstances unregisters each registered observer and empties the registry.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigurationContentLoader implements ValueLookup {
    /**
     * Registry keyed by URI, read and changed only while holding the class monitor in getInstance
     * and clearInstances.
     */
    public static final Map<Uri, ConfigurationContentLoader> INSTANCES = new SimpleArrayMap<>();
    /**
     * Column order matters: readFlagsFromProvider reads column 0 as the key and column 1 as the
     * value.
     */
    public static final String[] PROJECTION = new String[]{"key", "value"};
    public final ContentObserver contentObserver = new FlagsContentObserver(this, null);
    public final ContentResolver contentResolver;
    /**
     * Volatile so the unlocked first read in getFlags sees a map published by another thread; null
     * means not yet loaded, invalidated, or the last read failed.
     */
    public volatile Map<String, String> cachedFlags;
    public final Object lock = new Object();
    public final List<FlagsChangeListener> listeners = new ArrayList<>();
    public final Uri uri;

    public ConfigurationContentLoader(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        // Registration happens during construction, so a SecurityException thrown here reaches
        // getInstance, which then stores nothing and returns null for this URI.
        contentResolver.registerContentObserver(uri, false, this.contentObserver);
    }

    /**
     * Returns the loader already registered for uri, or creates and registers one. If creation
     * throws SecurityException the result is null and nothing is stored, so a later call tries
     * again.
     */
    public static ConfigurationContentLoader getInstance(ContentResolver contentResolver, Uri uri) {
        ConfigurationContentLoader configurationContentLoader;
        synchronized (ConfigurationContentLoader.class) {
            configurationContentLoader = INSTANCES.get(uri);
            if (configurationContentLoader == null) {
                try {
                    ConfigurationContentLoader configurationContentLoader2 = new ConfigurationContentLoader(contentResolver, uri);
                    try {
                        INSTANCES.put(uri, configurationContentLoader2);
                        configurationContentLoader = configurationContentLoader2;
                    } catch (SecurityException e) {
                        configurationContentLoader = configurationContentLoader2;
                    }
                } catch (SecurityException e2) {
                }
            }
        }
        return configurationContentLoader;
    }

    public static synchronized void clearInstances() {
        synchronized (ConfigurationContentLoader.class) {
            for (ConfigurationContentLoader configurationContentLoader : INSTANCES.values()) {
                configurationContentLoader.contentResolver.unregisterContentObserver(configurationContentLoader.contentObserver);
            }
            INSTANCES.clear();
        }
    }

    /**
     * Double-checked locking: the volatile field is read once without the lock and again inside
     * it, so only one thread queries the provider. A failed read returns null, which leaves the
     * cache empty so the next call retries, while this caller receives an empty map.
     */
    public final Map<String, String> getFlags() {
        Map<String, String> hashMap = this.cachedFlags;
        if (hashMap == null) {
            synchronized (this.lock) {
                hashMap = this.cachedFlags;
                if (hashMap == null) {
                    hashMap = readFlagsFromProvider();
                    this.cachedFlags = hashMap;
                }
            }
        }
        return hashMap != null ? hashMap : Collections.emptyMap();
    }

    @Override
    public final Object lookup(String str) {
        // A key the provider did not return yields null.
        return (String) getFlags().get(str);
    }

    /**
     * Takes the same lock getFlags loads under, so a load in progress finishes first and its
     * result is then discarded. Listeners are called under this instance's monitor, after the lock
     * is released.
     */
    public final void onContentChanged() {
        synchronized (this.lock) {
            this.cachedFlags = null;
            PhenotypeFlag.invalidateCaches();
        }
        synchronized (this) {
            for (FlagsChangeListener listener : this.listeners) {
                listener.onFlagsChanged();
            }
        }
    }

    public final Map<String, String> readFlagsFromProvider() {
        // Disk reads are allowed for the duration of the query, and the thread's previous policy
        // is restored in the finally block on every path.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            return ProviderCalls.call(() -> {
                Cursor cursor = contentResolver.query(uri, PROJECTION, null, null, null);
                // A null cursor gives an empty map, which getFlags caches, so the provider is not
                // queried again until onContentChanged.
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                Map<String, String> flags;
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Small result sets go into the compact map.
                    if (count <= 256) {
                        flags = new SimpleArrayMap<>(count);
                    } else {
                        // Capacity equal to the row count with load factor 1.0 keeps every row
                        // below the resize threshold; for example, 300 rows give a table of 512
                        // with a threshold of 512.
                        flags = new HashMap<>(count, 1.0F);
                    }
                    while (cursor.moveToNext()) {
                        // If a key appears twice, the value from the later row wins.
                        flags.put(cursor.getString(0), cursor.getString(1));
                    }
                } finally {
                    cursor.close();
                }
                return flags;
            });
        } catch (SecurityException | SQLiteException | IllegalStateException e) {
            // Returning null instead of an empty map keeps getFlags from caching the failure.
            Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
            return null;
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }
}
