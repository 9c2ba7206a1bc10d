/*
 * ButterKnife binding for ConfirmNewPasswordFragment. It looks up both password fields and the
 * submit button in the inflated view, routes debounced clicks to onSubmitButtonPressed, and undoes
 * all of it in unbind.
 */
package com.pelbeza.android.ui.loginregister.login;

import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.old_ui.view.PasswordValidableEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmNewPasswordFragment_ViewBinding extends ResetConfirmPasswordBaseFragment_ViewBinding {
    private ConfirmNewPasswordFragment fragment;
    private View submitButton;

    public ConfirmNewPasswordFragment_ViewBinding(final ConfirmNewPasswordFragment confirmNewPasswordFragment, View view) {
        // The base binding runs first, so the inherited views are bound before this class's
        // fields.
        super(confirmNewPasswordFragment, view);
        this.fragment = confirmNewPasswordFragment;
        confirmNewPasswordFragment.mPasswordEditText = Utils.findRequiredViewAsType(view, R.id.field_password, "field 'mPasswordEditText'", PasswordValidableEditText.class);
        confirmNewPasswordFragment.mConfirmPasswordEditText = Utils.findRequiredViewAsType(view, R.id.field_password_confirm, "field 'mConfirmPasswordEditText'", PasswordValidableEditText.class);
        // This is a required lookup: a layout without button_submit fails here, with a message
        // naming the target method.
        view = Utils.findRequiredView(view, R.id.button_submit, "method 'onSubmitButtonPressed'");
        this.submitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                confirmNewPasswordFragment.onSubmitButtonPressed();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmNewPasswordFragment confirmNewPasswordFragment = this.fragment;
        if (confirmNewPasswordFragment != null) {
            // Clearing fragment first marks the binding as released, so a second unbind reaches
            // the IllegalStateException below.
            this.fragment = null;
            confirmNewPasswordFragment.mPasswordEditText = null;
            confirmNewPasswordFragment.mConfirmPasswordEditText = null;
            // Removing the listener drops the anonymous class, which holds a reference to the
            // fragment.
            this.submitButton.setOnClickListener(null);
            this.submitButton = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
