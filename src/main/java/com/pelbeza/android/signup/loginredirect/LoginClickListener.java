/*
 * Adapts a no-argument function into a view click listener: each click invokes the stored action,
 * and the clicked view is ignored.
 */
package com.pelbeza.android.signup.loginredirect;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class LoginClickListener implements View.OnClickListener {
    public final Function0 action;

    public LoginClickListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View it) {
        this.action.invoke();
    }
}
