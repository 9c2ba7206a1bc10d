/*
 * Declares the injection entry point for ResetConfirmPasswordBaseFragment, the shared
 * password-reset fragment type.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.loginregister.login.ResetConfirmPasswordBaseFragment;

public interface ForgottenPasswordPresentationComponent {

    void inject(ResetConfirmPasswordBaseFragment resetConfirmPasswordBaseFragment);

}
