package com.pelbeza.android.presentation.profile;

import unnamed.ConstructorMarker;

/**
 * Has no members. The constructor taking a marker only delegates to the private one.
 */
public final class UserProfilePresenter$Companion {
    private UserProfilePresenter$Companion() {
    }

    public UserProfilePresenter$Companion(ConstructorMarker marker) {
        this();
    }
}
