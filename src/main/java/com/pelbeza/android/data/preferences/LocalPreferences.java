/*
 * Declares a typed key-value store for boolean, string, int, long and string-set values. Every
 * getter except getStringSet takes a default for an unset key.
 */
package com.pelbeza.android.data.preferences;

import java.util.Set;

/**
 * Values kept on the device between runs, by key.
 */
public interface LocalPreferences {
    boolean getBoolean(String keyName, boolean defaultValue);

    void setBoolean(String keyName, boolean value);

    String getString(String keyName, String defaultValue);

    void setString(String keyName, String value);

    void clearAll();

    void putInt(String keyName, int value);

    int getInt(String keyName, int defaultValue);

    void setLong(String keyName, long value);

    long getLong(String keyName, long defaultValue);

    /**
     * It takes no default, so what an unset key returns depends on the implementation.
     */
    Set<String> getStringSet(String keyName);

    void setStringSet(String keyName, Set<String> value);
}
