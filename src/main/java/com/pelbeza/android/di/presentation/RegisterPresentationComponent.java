/*
 * Declares the injection entry point for RegisterFragment, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.loginregister.register.RegisterFragment;

public interface RegisterPresentationComponent {

    void inject(RegisterFragment registerFragment);

}
