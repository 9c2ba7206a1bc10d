/*
 * Implements LocalPreferences as a pass-through to one Android SharedPreferences. Getters return
 * the stored value, or the caller's default when the key is absent. Each setter opens an editor,
 * puts one value and calls apply, so reads see the change at once while the disk write happens in
 * the background.
 */
package com.pelbeza.android.data.preferences;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class LocalPreferencesImpl implements LocalPreferences{

    private final SharedPreferences preferences;

    public LocalPreferencesImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean getBoolean(String keyName, boolean defaultValue) {
        return preferences.getBoolean(keyName, defaultValue);
    }

    @Override
    public void setBoolean(String keyName, boolean value) {
        preferences.edit().putBoolean(keyName, value).apply();
    }

    @Override
    public String getString(String keyName, String defaultValue) {
        return preferences.getString(keyName, defaultValue);
    }

    @Override
    public void setString(String keyName, String value) {
        preferences.edit().putString(keyName, value).apply();
    }

    @Override
    public void clearAll() {
        // Removes every key in the backing SharedPreferences, whichever component wrote it.
        preferences.edit().clear().apply();
    }

    @Override
    public void putInt(String keyName, int i) {
        preferences.edit().putInt(keyName, i).apply();
    }

    @Override
    public int getInt(String keyName, int defaultValue) {
        return preferences.getInt(keyName, defaultValue);
    }

    @Override
    public void setLong(String keyName, long value) {
        preferences.edit().putLong(keyName, value).apply();
    }

    @Override
    public long getLong(String keyName, long defaultValue) {
        return preferences.getLong(keyName, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String lastResumedCoursePackId) {
        // An absent key yields a new empty HashSet instead of null.
        return preferences.getStringSet(lastResumedCoursePackId, new HashSet<String>());
    }

    @Override
    public void setStringSet(String keyName, Set<String> value) {
        // The whole set under the key is replaced; there is no per-element add or remove.
        preferences.edit().putStringSet(keyName, value).apply();
    }
}
