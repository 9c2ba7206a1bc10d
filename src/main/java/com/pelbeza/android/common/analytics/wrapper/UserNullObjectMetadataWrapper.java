/*
 * Implements the metadata contract without any User behind it. Every getter returns the shared
 * NOT_AVAILABLE marker, so callers can read any field without a null check.
 */
package com.pelbeza.android.common.analytics.wrapper;

public class UserNullObjectMetadataWrapper
        implements UserMetadataWrapper {
    /**
     * Single value returned by all seven getters.
     */
    public static final String NOT_AVAILABLE = "N/A";

    @Override
    public String getSnowPlowUserRole() {
        return NOT_AVAILABLE;
    }

    @Override
    public String getUserRole() {
        return NOT_AVAILABLE;
    }

    @Override
    public String getCountry() {
        return NOT_AVAILABLE;
    }

    @Override
    public String getFullName() {
        return NOT_AVAILABLE;
    }

    @Override
    public String getLearningLanguages() {
        return NOT_AVAILABLE;
    }

    @Override
    public String getNativeLanguages() {
        return NOT_AVAILABLE;
    }

    @Override
    public String getUserID() {
        return NOT_AVAILABLE;
    }
}
