/*
 * Reads two facts about the running app from the Android PackageManager: one string from the
 * application's manifest meta-data, and whether the installed package has been updated since it
 * was first installed. Both methods look up the caller's own package name. If that package cannot
 * be found, they return a neutral value (null or false) instead of throwing.
 */
package com.pelbeza.android.androidcommon.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class AppMetadataUtils {

    public static String getMetadata(Context context, String key) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The meta-data Bundle is null when the manifest declares no meta-data entries, so
            // this check is needed before the lookup.
            if (applicationInfo.metaData == null) {
                return null;
            }
            return applicationInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isAppUpgrade(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // On a fresh install both timestamps are equal; any later update moves lastUpdateTime
            // forward, so unequal values mean the package was updated.
            return packageInfo.firstInstallTime != packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
