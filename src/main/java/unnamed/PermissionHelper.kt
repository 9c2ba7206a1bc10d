/*
 * Checks and requests single runtime permissions. checkForPermissionAndRequest reports the current
 * grant state and, when the permission is missing, starts a request. That request goes through the
 * fragment when one is given, so the result is delivered to that fragment, and otherwise through
 * the activity. permissionGranted reads only the first entry of the result array.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionHelper {

    const val WRITE_EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE"

    fun hasPermission(activity: Activity, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun requestPermission(activity: Activity, permission: String, requestCode: Int, fragment: Fragment?) {
        // A null fragment falls through to ActivityCompat on the activity.
        fragment?.requestPermissions(arrayOf(permission), requestCode) ?: run {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    fun checkForPermissionAndRequest(screen: Activity, requestCode: Int, permission: String, fragment: Fragment?  = null) : Boolean {
        val granted = hasPermission(screen, permission)
        if(!granted) {
            requestPermission(screen, permission, requestCode, fragment)
        }
        // Returns the state from before any request, so false means the answer arrives later in
        // the permission result callback.
        return granted
    }

    fun permissionGranted(grantResults: IntArray?): Boolean {
        // A null or empty array, as delivered for an interrupted request, counts as denied.
        return grantResults != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
    }
}
