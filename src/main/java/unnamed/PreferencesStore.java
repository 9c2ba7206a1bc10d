/*
 * Wraps one private SharedPreferences file with typed getters and setters for strings, booleans
 * and longs. Each put opens its own editor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Simple access to the {@link SharedPreferences} of this store.
 */

public class PreferencesStore {
    private static final String PREFERENCE_FILE = "PayPalOTC";

    public final SharedPreferences preferences;
    public final Context context;

    public PreferencesStore(Context context) {
        // Holding the application context rather than the caller's avoids keeping a short-lived
        // context, such as an activity, alive.
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(PREFERENCE_FILE,
                Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so no
        // success result is reported.
        preferences.edit().putString(key, value).apply();
    }

    public Context getContext() {
        return this.context;
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(String key) {
        // Returns null when the key has never been written.
        return preferences.getString(key, null);
    }

}
