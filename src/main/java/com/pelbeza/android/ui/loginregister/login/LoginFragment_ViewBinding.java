/*
 * ButterKnife binding that sends debounced clicks on the forgotten-password link to
 * LoginFragment.onForgottenPasswordClicked and removes that listener on unbind. The base binding
 * handles the inherited views.
 */
package com.pelbeza.android.ui.loginregister.login;

import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.loginregister.LoginRegisterBaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginFragment_ViewBinding extends LoginRegisterBaseFragment_ViewBinding {
    private LoginFragment fragment;
    private View forgottenPasswordView;

    public LoginFragment_ViewBinding(final LoginFragment loginFragment, View view) {
        super(loginFragment, view);
        this.fragment = loginFragment;
        // This is a required lookup: a layout without forgotten_password_link fails as soon as the
        // binding is created.
        view = Utils.findRequiredView(view, R.id.forgotten_password_link, "method 'onForgottenPasswordClicked'");
        this.forgottenPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                loginFragment.onForgottenPasswordClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.fragment != null) {
            // Nulling fragment first makes a repeated unbind reach the IllegalStateException
            // below.
            this.fragment = null;
            this.forgottenPasswordView.setOnClickListener(null);
            this.forgottenPasswordView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
