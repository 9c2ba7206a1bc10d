/*
 * Reports facts about the running app build: its package name and the segment after the common
 * prefix, a fixed course language, a preinstall flag read from session preferences, and fixed
 * answers about store and platform. The split and flagship checks both derive from the course
 * language lookup, so changing that lookup changes both answers.
 */
package com.pelbeza.android.data.db;

import android.content.Context;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class ApplicationDataSourceImpl implements ApplicationDataSource {
    public static final String PREFIX_BASIC = "com.pelbeza.android";
    private final String mPackageName;
    private final SessionPreferencesDataSource sessionPreferences;

    public ApplicationDataSourceImpl(Context appContext, SessionPreferencesDataSource sessionPreferences) {
        // The package name is read once here, so later calls return this captured value.
        this.mPackageName = appContext.getPackageName();
        this.sessionPreferences = sessionPreferences;
    }

    @Override
    public boolean isSplitApp() {
        try {
            // Any failure to map the language string becomes false here instead of an exception.
            return getSpecificLanguage() != null;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public Language getSpecificLanguage() {
        // The string is matched against the Language enum constant names, and an unknown name
        // becomes an IllegalStateException.
        String res = "enc";
        try {
            return Language.valueOf(res);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("Wrong R.string.course_language for this app");
        }
    }

    @Override
    public String getPackageEndIdentifier() {
        // Every "com.pelbeza.android." occurrence is removed, and the text up to the first dot is
        // kept. For example, "com.pelbeza.android.de.beta" gives "de". A package without the prefix
        // keeps its first segment.
        return this.mPackageName.replace("com.pelbeza.android.", "").split("\\.")[0];
    }

    @Override
    public String getPackageName() {
        return this.mPackageName;
    }

    @Override
    public boolean isFlagshipPreInstalled() {
        return this.sessionPreferences.isPreInstalled();
    }

    @Override
    public boolean isFlagship() {
        // With isChineseApp fixed to false, this is true only when isSplitApp is false.
        return !isSplitApp() && !isChineseApp();
    }

    @Override
    public boolean isChineseApp() {
        return false;
    }

    @Override
    public boolean isTravelApp() {
        return false;
    }

    @Override
    public String getAppStoreName() {
        return "Google";
    }

    /**
     * This is the Google Play build: it runs on Google's services, not Huawei's.
     */
    @Override
    public boolean isHmsAvailable() {
        return false;
    }
}
