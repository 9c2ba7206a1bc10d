/*
 * Calendar permission helpers for an activity. One checks write access and then read access
 * through PermissionHelper. The other requests both permissions at once, but only when at least
 * one is missing.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

const val CALENDAR_REQUEST_CODE = 9001

fun Activity.checkHasCalendarPermissions(fragment: Fragment? = null): Boolean {
    return when {
        // The when short-circuits: if the write check returns false, read access is not checked in
        // this call. The fragment is passed only to the write check.
        !PermissionHelper.checkForPermissionAndRequest(
        this,
        CALENDAR_REQUEST_CODE,
        Manifest.permission.WRITE_CALENDAR,
        fragment
    ) -> false
        !PermissionHelper.checkForPermissionAndRequest(
        this,
        CALENDAR_REQUEST_CODE,
        Manifest.permission.READ_CALENDAR
    ) -> false
        else -> true
    }
}

/**
 * Returns true for an empty array, since all() over no elements is true.
 */
fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
}

fun Activity.requestCalendarPermissions() {
    val permissions = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )

    if(!hasPermissions(this, permissions))
        // This uses request code 1, not CALENDAR_REQUEST_CODE, so result handlers must match on 1.
        ActivityCompat.requestPermissions(this, permissions, 1)
}
