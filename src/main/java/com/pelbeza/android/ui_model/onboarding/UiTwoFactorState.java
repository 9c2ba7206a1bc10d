/*
 * Three-state two-factor status; isEnabled is false both while LOADING and when DISABLED.
 */
package com.pelbeza.android.ui_model.onboarding;

public enum UiTwoFactorState {
    LOADING,
    ENABLED,
    DISABLED;

    public final boolean isEnabled() {
        return this == ENABLED;
    }

    public final boolean isLoading() {
        return this == LOADING;
    }
}
