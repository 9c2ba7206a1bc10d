/*
 * Top-level helpers, exposed to Java as AndroidExtensionsKt, that read screen, theme, version,
 * network and telephony details from Android resources and system services, set a status-bar top
 * padding and trigger vibration. Each helper looks up its service or resource again on every call
 * and keeps no state. setStatusBarTopPadding relies on getStatusBarHeight, and getNetworkTypeName
 * maps the result of getNetworkType.
 */
@file:JvmName("AndroidExtensionsKt")
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.View

fun Resources.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when no matching dimen exists, so the check below turns a missing
    // resource into a height of 0.
    val resourceId = this.getIdentifier(
            /* name = */ "status_bar_height",
            /* defType = */ "dimen",
            /* defPackage = */ "android"
    )
    if (resourceId > 0) {
        return getDimensionPixelSize(resourceId)
    }

    return 0
}
fun Context.isTablet(): Boolean = this.resources.getBoolean(R.bool.is_tablet)

fun getReleaseVersion(): String = Build.VERSION.RELEASE

fun Context.getAppVersion(): String = packageManager.getPackageInfo(packageName, 0).versionName

fun Context.getCountryCodeFromOperator(): String {
    val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    return tm.networkCountryIso
}

fun getThemeAttributeValue(context: Context, attrUsingResId: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs set to true, references are followed to the final value; if the attribute
    // cannot be resolved, data keeps its initial value.
    context.theme.resolveAttribute(attrUsingResId, typedValue, true)
    return typedValue.data
}

fun Activity.getScreenX(): Int {
    val size = Point()

    // getSize writes the display width and height into the Point it is given.
    windowManager.defaultDisplay.getSize(size)

    return size.x
}

fun Context.isNetworkAvailable(): Boolean {
    val manager = applicationContext.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    // True whenever the manager reports any active network info at all.
    return manager.activeNetworkInfo != null
}

fun Context.getNetworkType(): Int {
    val manager =
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = manager.activeNetworkInfo

    // Int.MAX_VALUE marks "no active network". For example, with no network the result is
    // Int.MAX_VALUE, which getNetworkTypeName maps to "".
    return activeNetwork?.type ?: Int.MAX_VALUE
}

fun Context.getNetworkTypeName(): String {
    return when (getNetworkType()) {
        ConnectivityManager.TYPE_MOBILE -> "Mobile"
        ConnectivityManager.TYPE_WIFI -> "Wifi"
        else -> ""
    }
}
fun Context.getSimOperator(): String {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return telephonyManager.simOperator
}

fun Context.getSimOperatorName(): String {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // orEmpty turns a null operator name into "".
    return telephonyManager.simOperatorName.orEmpty()
}

fun Activity.getScreenY(): Int {
    val size = Point()
    windowManager.defaultDisplay.getSize(size)
    return size.y
}

fun View.setStatusBarTopPadding() {
    val statusBarHeight = resources.getStatusBarHeight()
    // Also sets the left, right and bottom padding to 0, replacing whatever padding the view had.
    this.setPadding(0, statusBarHeight, 0, 0)
}

fun Context.vibrate(milliseconds: Long) {
    // Returns without doing anything when no vibrator service is available.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
    // From API 26 the call uses a one-shot VibrationEffect at default amplitude; older versions
    // use the plain duration overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(milliseconds)
    }
}
