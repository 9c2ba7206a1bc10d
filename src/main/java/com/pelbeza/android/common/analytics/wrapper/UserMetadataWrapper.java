/*
 * Read-only contract exposing a user's analytics fields (roles, country, name, languages, id) as
 * strings.
 */
package com.pelbeza.android.common.analytics.wrapper;

public interface UserMetadataWrapper {
    String getSnowPlowUserRole();

    String getUserRole();

    String getCountry();

    String getFullName();

    String getLearningLanguages();

    String getNativeLanguages();

    String getUserID();
}
