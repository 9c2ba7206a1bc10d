/*
 * Companion holder for FreeTrialLastChanceOnboardingFragment. newInstance returns a new fragment
 * with no arguments, and the marker constructor lets the fragment build its static Companion by
 * passing null.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FreeTrialLastChanceOnboardingFragment$Companion {
    private FreeTrialLastChanceOnboardingFragment$Companion() {
    }

    public FreeTrialLastChanceOnboardingFragment$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final FreeTrialLastChanceOnboardingFragment newInstance() {
        return new FreeTrialLastChanceOnboardingFragment();
    }
}
