/*
 * Read-only view of a notification's name, avatar and activity id strings.
 */
package com.pelbeza.android.notification.model;

public interface UserNotificationBundlePayload {
    
    String getActivityId();

    String getAvatar();

    String getName();
}
