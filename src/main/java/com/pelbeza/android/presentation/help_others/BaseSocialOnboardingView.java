/*
 * Loading and connection-error display shared by the social screens.
 */
package com.pelbeza.android.presentation.help_others;

public interface BaseSocialOnboardingView {
    void showConnectionError();

    void showLoading();

    void hideLoading();
}
