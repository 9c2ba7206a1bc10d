/*
 * Builds a one-button onboarding alert from a title and body, with a fixed icon and a "got it"
 * positive label, and stores them as fragment arguments through the base dialog's Builder. Use
 * newInstance so the arguments exist before the dialog is shown. Once the dialog is running,
 * onStart hides the negative button, and the positive button only dismisses.
 */
package com.pelbeza.android.ui.friends.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;

import androidx.appcompat.app.AlertDialog;

public class FriendOnboardingDialog extends PelbezaAlertDialog {

    public static FriendOnboardingDialog newInstance(String title, String body) {
        Bundle arguments = new Builder().setTitle(title).setPositiveButton(R.string.got_it)
                .setBody(body)
                .setIcon(R.drawable.ic_friend_onboarding)
                .build();
        FriendOnboardingDialog dialog = new FriendOnboardingDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onPositiveClicked() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment has no dialog, so the guard skips hiding in
        // that case. The cast expects the base class to build an androidx AlertDialog.
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            // An AlertDialog's buttons exist only once the dialog has been created, so this runs
            // after super.onStart() and not when the arguments are built.
            Button cancelButton = (Button) dialog.getButton(Dialog.BUTTON_NEGATIVE);
            cancelButton.setVisibility(View.GONE);
        }
    }

    /**
     * Reaches the component through the application object; getContext() is non-null only while
     * the fragment is attached.
     */
    @Override
    public void inject() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent()
                .getDialogFragmentComponent()
                .inject(this);
    }
}
