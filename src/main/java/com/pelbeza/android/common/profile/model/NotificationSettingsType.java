/*
 * Maps each notification settings category to a fixed lowercase key returned by getTypeName.
 */
package com.pelbeza.android.common.profile.model;

import kotlin.jvm.internal.Intrinsics;

public enum NotificationSettingsType {
    CORRECTION_ADDED("correction_added"),
    CORRECTION_RECEIVED("correction_received"),
    REPLIES("replies"),
    /**
     * The key is the singular "friend_request", unlike the plural constant name.
     */
    FRIEND_REQUESTS("friend_request"),
    CORRECTION_REQUEST("correction_request"),
    STUDY_PLAN("study_plan");
    
    private final String typeName;

    private NotificationSettingsType(String typeName) {
        // Null-checked so getTypeName never returns null.
        Intrinsics.checkNotNull(typeName, "typeName");
        this.typeName = typeName;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
