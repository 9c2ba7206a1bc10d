/*
 * Static helpers that read device, build, network, telephony and screen facts from a Context,
 * Activity or Resources, plus one helper that releases an ImageView's bitmap. Nearly every method
 * is independent and does a fresh system lookup on each call. The only state is the static
 * underTest flag, which setUnderTest writes and isUnderTest reads.
 */
package com.pelbeza.android.androidcommon;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class Platform {

    /**
     * Process-wide flag shared by all callers; it changes only through setUnderTest.
     */
    private static boolean underTest = false;

    //Tells whether the app was built as debuggable
    public static boolean isDebuggable(Context context) {
        // FLAG_DEBUGGABLE is a single bit in the flags field, so any nonzero result of the mask
        // means the bit is set.
        return 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }

    public static String getSecretString() {
        StringBuffer sb = new StringBuffer("SECRET_PLACEHOLDER");
        return sb.toString();
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context yields false rather than a NullPointerException.
        if (context == null) return false;
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True as soon as any active network is reported; the connected state is not checked.
        return activeNetworkInfo != null;
    }

    public static String getNetworkTypeName(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // With no active network the result is an empty string, the same value given for unknown
        // types.
        if (info == null) {
            return "";
        }

        switch (info.getType()) {
            case ConnectivityManager.TYPE_MOBILE: return "Mobile";
            case ConnectivityManager.TYPE_WIFI: return "Wifi";
            // Network types other than mobile and Wi-Fi, such as Ethernet, also map to an empty
            // string.
            default: return "";
        }
    }

    public static void freeBitmap(ImageView cachedBitmap) {
        if (cachedBitmap != null) {
            try {
                Drawable drawable = cachedBitmap.getDrawable();
                if (drawable != null && drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // The view drops its reference first so it never tries to draw a recycled
                    // bitmap.
                    cachedBitmap.setImageBitmap(null);
                    // Checking isRecycled keeps a bitmap that was already freed elsewhere from
                    // being recycled twice.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            } catch (Throwable e) {
                Timber.e(e, "Can't free bitmap");
            }
        }
    }

    public static String getApplicationVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.w(e, "Could not read the application version");
            // Callers must handle null when the package cannot be found.
            return null;
        }
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isUnderTest() {
        return underTest;
    }

    public static void setUnderTest(boolean underTest) {
        Platform.underTest = underTest;
    }

    @Deprecated
    public static float convertDpToPixel(final Context pContext, final float pDp) {
        // The density factor is densityDpi divided by 160; for example, at 480 dpi the factor is
        // 3, so 10 dp becomes 30 px.
        final float resolution = pContext.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        return pDp * resolution;
    }

    public static String getSimOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns whatever the TelephonyManager reports, with no null handling, unlike
        // getSimOperatorName.
        return manager.getSimOperator();
    }

    public static String getSimOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Unlike the network operator name, the SIM operator name may be null (no SIM).
        return StringUtils.defaultString(manager.getSimOperatorName());
    }

    public static boolean isTablet(Context context) {
        // The answer comes from a boolean resource, so it depends on the resource qualifiers of
        // the current configuration.
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    public static int getStatusBarHeight(Resources resources) {
        int result = 0;
        // getIdentifier returns 0 when the system has no such resource, and the method then
        // returns 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getScreenMaxDimensionInPixels(Activity activity) {
        Point size = new Point();
        loadDisplaySize(activity, size);
        // Takes the larger side, so a 1080 by 1920 display gives 1920 in either orientation.
        return Math.max(size.y, size.x);
    }

    public static int getScreenX(Activity activity) {
        Point size = new Point();
        loadDisplaySize(activity, size);
        return size.x;
    }

    public static int getScreenY(Activity activity) {
        Point size = new Point();
        loadDisplaySize(activity, size);
        return size.y;
    }

    private static void loadDisplaySize(Activity activity, Point size) {
        // Fills the caller's Point in place; each public screen method makes a new Point and a new
        // display query.
        activity.getWindowManager().getDefaultDisplay().getSize(size);
    }
}
