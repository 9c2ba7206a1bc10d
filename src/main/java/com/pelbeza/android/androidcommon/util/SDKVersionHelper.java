/*
 * Each method reports whether the device's API level is at least Nougat, Marshmallow or Oreo, and
 * is true on that release and every later one.
 */
package com.pelbeza.android.androidcommon.util;

import android.os.Build;

public class SDKVersionHelper {

    public static boolean isAndroidVersionMinNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isAndroidVersionMinMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAndroidVersionMinOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
