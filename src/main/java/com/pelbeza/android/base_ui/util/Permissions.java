/*
 * Runtime-permission helpers focused on the microphone: checking grants, reading grant-result
 * arrays, and building the UI that asks for the permission or opens the app's settings page. Every
 * request here passes request code 1, the value of REQUEST_RECORD_AUDIO_PERMISSION, so result
 * callbacks should compare against that constant.
 */
package com.pelbeza.android.base_ui.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.base_ui.R;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Permissions {
    public static final String[] AUDIO_PERMISSION = new String[]{"android.permission.RECORD_AUDIO"};
    public static final int REQUEST_RECORD_AUDIO_PERMISSION = 1;

    /**
     * Stops at the first denied permission. With no permissions passed the loop never runs, so the
     * result is true.
     */
    public static boolean arePermissionsGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }

        return true;
    }

    private static boolean isPermissionGranted(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED. Any other value counts as not granted.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    /**
     * An empty array gives false. Otherwise one non-zero (denied) entry makes the whole result
     * false, e.g. {0, -1} → false and {0, 0} → true.
     */
    public static boolean hasUserGrantedPermissions(int[] grantResults) {
        boolean permissionGranted;
        if (grantResults.length < 1) {
            permissionGranted = false;
        } else {
            permissionGranted = true;
            int[] results = grantResults;
            int count = grantResults.length;

            for(int index = 0; index < count; ++index) {
                int grantResult = results[index];
                if (grantResult != 0) {
                    permissionGranted = false;
                    break;
                }
            }
        }

        return permissionGranted;
    }

    /**
     * Neither button requests the permission itself. The positive button only opens the app
     * settings page and the negative button only dismisses the dialog.
     */
    public static void showRequestAudioPermissionDialog(final Context context) {
        (new AlertDialog.Builder(context, R.style.PelbezaTheme_AlertDialogFragment)).setMessage(R.string.to_use_this_feature_mic).setTitle(R.string.we_cant_hear_you).setPositiveButton(R.string.go_to_settings, (dialog, which) -> {
                Permissions.openSettingsOnClick(context, dialog, which);
            }).setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                Permissions.dismissOnClick(dialog, which);
            }).create().show();
    }

    private static void openSettingsOnClick(Context context, DialogInterface dialog, int which) {
        goToAppSettings(context);
    }

    private static void dismissOnClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static Snackbar createAudioPermissionSnackbar(final Activity activityContext, View rootView) {
        // LENGTH_INDEFINITE keeps the bar until it is dismissed or its action is tapped.
        final Snackbar snackbar = Snackbar.make(rootView, R.string.permission_microphone_because, Snackbar.LENGTH_INDEFINITE);
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
        // The OK action requests the permission through the activity, so the result arrives in
        // that activity's onRequestPermissionsResult.
        snackbar.setAction(android.R.string.ok, (v) -> {
            Permissions.requestAudioPermissionOnClick(activityContext, v);
        });
        ((TextView)snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        return snackbar;
    }


    private static void requestAudioPermissionOnClick(Activity activityContext, View v) {
        ActivityCompat.requestPermissions(activityContext, AUDIO_PERMISSION, 1);
    }

    public static Snackbar createAudioPermissionSnackbar(final Fragment fragment) {
        // Anchors on the activity's content view. The fragment must be attached, because
        // getActivity() is dereferenced directly.
        final Snackbar snackbar = Snackbar.make(fragment.getActivity().findViewById(android.R.id.content), R.string.permission_microphone_because, Snackbar.LENGTH_INDEFINITE);
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
        snackbar.setAction(android.R.string.ok, (v) -> {
            Permissions.requestAudioPermissionFromFragmentOnClick(fragment, v);
        });
        ((TextView)snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        return snackbar;
    }

    private static void requestAudioPermissionFromFragmentOnClick(Fragment fragment, View v) {
        // Requesting through the fragment routes the result to the fragment's own
        // onRequestPermissionsResult rather than only to its activity.
        fragment.requestPermissions(AUDIO_PERMISSION, 1);
    }

    public static void requestAudioPermission(Activity activityContext) {
        ActivityCompat.requestPermissions(activityContext, AUDIO_PERMISSION, 1);
    }

    public static void requestAudioPermission(Fragment fragment) {
        fragment.requestPermissions(AUDIO_PERMISSION, 1);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this.
     */
    public static void goToAppSettings(Context ctx) {
        // Builds a URI of the form "package:<app package name>", which points the system details
        // screen at this app.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ctx.getPackageName(), (String)null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
        // the recents list once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        ctx.startActivity(intent);
    }
}
