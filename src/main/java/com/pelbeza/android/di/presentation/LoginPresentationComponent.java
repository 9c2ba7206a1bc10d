/*
 * Declares two inject overloads: one for the login form fragment and one for AutoLoginActivity,
 * which share this component.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.loginregister.login.AutoLoginActivity;
import com.pelbeza.android.ui.loginregister.login.LoginFragment;

public interface LoginPresentationComponent {

    void inject(LoginFragment loginFragment);

    void inject(AutoLoginActivity autoLoginActivity);
}
