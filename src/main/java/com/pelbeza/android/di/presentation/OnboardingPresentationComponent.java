/*
 * Declares the injection entry point for OnBoardingActivity, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.loginregister.OnBoardingActivity;

public interface OnboardingPresentationComponent {

    void inject(OnBoardingActivity activity);
}
