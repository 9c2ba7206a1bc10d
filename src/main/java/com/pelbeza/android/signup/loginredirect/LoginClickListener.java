package com.pelbeza.android.signup.loginredirect;

import android.view.View;

import unnamed.oy8;

/**
 * Runs the stored action on every click. The clicked view is ignored.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final oy8 action;

    public LoginClickListener(oy8 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View it) {
        this.action.invoke();
    }
}
