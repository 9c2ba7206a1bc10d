/*
 * Asks the user to confirm removing a friend, with Remove and Cancel buttons and a title that
 * names the friend, all stored as fragment arguments. After newInstance, the caller registers a
 * listener. A positive click dismisses the dialog first and then notifies that listener, if one is
 * set.
 */
package com.pelbeza.android.ui.friends.dialog;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;

public class RemoveFriendConfirmDialog extends PelbezaAlertDialog {

    /**
     * Kept only in this field and not in the arguments, so it is gone after the fragment is
     * recreated and must be set again. While it is null, confirming just closes the dialog.
     */
    private OnRemoveConfirmationListener listener;

    public static RemoveFriendConfirmDialog newInstance(Context context, String name) {
        // The name is formatted into the title here with the caller's Context, so the argument
        // holds the final text and not the name.
        Bundle arguments = new Builder().setTitle(context.getString(R.string.remove_friend_confirmation_title, name))
                .setPositiveButton(R.string.remove)
                .setNegativeButton(android.R.string.cancel)
                .build();
        RemoveFriendConfirmDialog dialog = new RemoveFriendConfirmDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void inject() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent()
                .getDialogFragmentComponent()
                .inject(this);
    }

    public void setOnRemoveConfirmationListener(OnRemoveConfirmationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPositiveClicked() {
        dismiss();
        if (listener != null) {
            listener.onRemoveFriendConfirmed();
        }
    }

    public interface OnRemoveConfirmationListener {
        void onRemoveFriendConfirmed();
    }
}
