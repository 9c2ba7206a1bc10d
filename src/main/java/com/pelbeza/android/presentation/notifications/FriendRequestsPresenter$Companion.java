package com.pelbeza.android.presentation.notifications;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds no state. The constructor ignores the marker argument.
 */
public final class FriendRequestsPresenter$Companion {
    private FriendRequestsPresenter$Companion() {}

    public FriendRequestsPresenter$Companion(DefaultConstructorMarker marker) {
        this();
    }
}
