/*
 * Builds snackbars that explain the calendar permission. One kind has a settings action that opens
 * the app settings. The other has an OK action that requests both READ_CALENDAR and WRITE_CALENDAR
 * with request code 1. The fragment variants anchor on the activity's android.R.id.content view
 * unless a view is given.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar

/**
 * Permission results arrive with this request code, so the result handler has to compare against
 * it.
 */
const val REQUEST_CALENDAR_PERMISSION = 1

val CALENDAR_PERMISSIONS = arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")

fun Fragment.createCalendarPermissionSettingsSnackbar(): Snackbar =
    requireActivity().let {
        val root: View = it.findViewById(android.R.id.content)
        it.createCalendarPermissionSettingsSnackbar(root)
    }

fun FragmentActivity.createCalendarPermissionSettingsSnackbar(
    view: View): Snackbar =
    SnackbarFactory.createSnackbar(view, StringIds.permission_calendar_because,
                                   StringIds.settings, { goToAppSettings(this) })

fun Fragment.createCalendarPermissionSnackbar(
    view: View = this.requireActivity().findViewById<View>(android.R.id.content)): Snackbar =
    SnackbarFactory.createSnackbar(view, StringIds.permission_calendar_because,
                                   android.R.string.ok, { requestPermissions(CALENDAR_PERMISSIONS, REQUEST_CALENDAR_PERMISSION) })
