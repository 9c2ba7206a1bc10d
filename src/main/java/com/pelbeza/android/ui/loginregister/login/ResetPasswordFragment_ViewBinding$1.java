/*
 * Click listener for the reset screen's submit button. The debouncing base class filters rapid
 * repeat clicks and passes the rest to doClick, which calls onSubmitButtonPressed on the fragment
 * it was created with.
 */
package com.pelbeza.android.ui.loginregister.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPasswordFragment_ViewBinding$1 extends DebouncingOnClickListener {
    final ResetPasswordFragment_ViewBinding binding;
    final ResetPasswordFragment target;

    ResetPasswordFragment_ViewBinding$1(ResetPasswordFragment_ViewBinding binding, ResetPasswordFragment resetPasswordFragment) {
        super();
        this.binding = binding;
        this.target = resetPasswordFragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.onSubmitButtonPressed();
    }
}
