package com.pelbeza.android.common.profile.model;

import unnamed.ConstructorMarker;

public final class NotificationSettings$Companion {
    private NotificationSettings$Companion() {
    }

    public NotificationSettings$Companion(ConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Defaults: private mode off and every notification flag on.
     */
    public final NotificationSettings empty() {
        return new NotificationSettings(false, true, true, true, true, true, true, true);
    }
}
