/*
 * Extends the base binding for ResetPasswordFragment: after the shared views are bound, it looks
 * up the email-or-mobile field and attaches the submit click listener to the button. unbind undoes
 * these steps in reverse, removing the listener before the base class clears the shared fields.
 */
package com.pelbeza.android.ui.loginregister.login;

import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.validation.ValidableEditText;

import butterknife.internal.Utils;

public class ResetPasswordFragment_ViewBinding extends ResetConfirmPasswordBaseFragment_ViewBinding {
    private ResetPasswordFragment target;
    private View submitButtonView;

    public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mEmailOrPhoneEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_email_or_mobile, "field 'mEmailOrPhoneEditText'", ValidableEditText.class);
        // This is the same button view the base class stored in mSubmitButton; it is kept here so
        // unbind can detach the listener.
        this.submitButtonView = Utils.findRequiredView(source, R.id.button_submit, "method 'onSubmitButtonPressed'");
        this.submitButtonView.setOnClickListener(new ResetPasswordFragment_ViewBinding$1(this, target));
    }

    @Override
    public void unbind() {
        ResetPasswordFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mEmailOrPhoneEditText = null;
        // Removing the listener stops the button from calling into a fragment whose views are
        // being torn down.
        this.submitButtonView.setOnClickListener(null);
        this.submitButtonView = null;
        super.unbind();
    }
}
