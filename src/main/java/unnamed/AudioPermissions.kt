/*
 * Checks, requests and explains the RECORD_AUDIO permission. Callers test the current state with
 * arePermissionsGranted, ask for it directly or through a snackbar whose action makes the request,
 * and read the outcome with hasUserGrantedPermissions. When the request can no longer help, the
 * settings snackbar sends the user to the app's details screen instead.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar

const val PACKAGE_SCHEME = "package"

/**
 * Every audio request in this file passes this code, so a result callback can tell these requests
 * apart.
 */
const val REQUEST_RECORD_AUDIO_PERMISSION = 1

private fun isPermissionGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/**
 * An empty permission list yields false rather than vacuously true; map checks every permission
 * before all combines the results.
 */
fun arePermissionsGranted(context: Context, vararg permissions: String) =
        permissions.isNotEmpty() && permissions.map { isPermissionGranted(context, it) }.all { it }

fun createAudioPermissionSettingsSnackbar(fragment: Fragment): Snackbar {
    val activity = fragment.requireActivity()
    // android.R.id.content is the activity's root content view, used here as the snackbar's
    // anchor.
    val view = activity.findViewById<View>(android.R.id.content)
    return createAudioPermissionSettingsSnackbar(activity, view)
}

fun createAudioPermissionSettingsSnackbar(fragmentActivity: FragmentActivity, view: View): Snackbar {
    return view.createSnackbar(StringIds.permission_microphone_because, StringIds.settings) {
        goToAppSettings(fragmentActivity)
    }
}

/**
 * Calling fragment.requestPermissions routes the result to the fragment's own callback rather than
 * the activity's.
 */
fun createAudioPermissionSnackbar(
    fragment: Fragment,
    view: View = fragment.requireActivity().findViewById(android.R.id.content)
): Snackbar {
    return view.createSnackbar(StringIds.permission_microphone_because, android.R.string.ok) {
        fragment.requestPermissions(audioPermissions, REQUEST_RECORD_AUDIO_PERMISSION)
    }
}

fun createAudioPermissionSnackbar(activity: FragmentActivity, view: View): Snackbar {
    return view.createSnackbar(StringIds.permission_microphone_because, android.R.string.ok) {
        ActivityCompat.requestPermissions(activity, audioPermissions, REQUEST_RECORD_AUDIO_PERMISSION)
    }
}

val audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

fun goToAppSettings(context: Context) {
    // Builds a package: URI naming this app, which tells the details settings screen which app to
    // show.
    val uri = Uri.fromParts(PACKAGE_SCHEME, context.packageName, null)

    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
}

/**
 * An empty results array counts as not granted.
 */
fun hasUserGrantedPermissions(grantResults: IntArray) =
    grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

fun requestAudioPermission(fragment: Fragment) {
    fragment.requestPermissions(audioPermissions, REQUEST_RECORD_AUDIO_PERMISSION)
}

fun requestAudioPermission(fragmentActivity: FragmentActivity) {
    ActivityCompat.requestPermissions(fragmentActivity, audioPermissions, REQUEST_RECORD_AUDIO_PERMISSION)
}
