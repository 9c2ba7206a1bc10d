package com.pelbeza.android.presentation.notifications;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds no state. The constructor ignores the marker argument.
 */
public final class NotificationsPresenter$Companion {
    private NotificationsPresenter$Companion() {}

    public NotificationsPresenter$Companion(DefaultConstructorMarker marker) {
        this();
    }
}
