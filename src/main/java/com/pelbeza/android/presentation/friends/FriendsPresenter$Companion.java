package com.pelbeza.android.presentation.friends;

import unnamed.ConstructorMarker;

/**
 * Holds no members; FriendsPresenter creates it through the marker constructor with null.
 */
public final class FriendsPresenter$Companion {

    private FriendsPresenter$Companion() {
    }

    // Synthetic constructor taking Kotlin's default-constructor marker
    public FriendsPresenter$Companion(ConstructorMarker marker) {
        this();
    }
}
