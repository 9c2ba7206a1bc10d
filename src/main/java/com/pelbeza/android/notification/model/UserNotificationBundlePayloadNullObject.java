package com.pelbeza.android.notification.model;

/**
 * Stands for a notification bundle without a payload: it has no activity, avatar or name.
 */
public final class UserNotificationBundlePayloadNullObject implements UserNotificationBundlePayload {

    @Override
    public String getActivityId() {
        return null;
    }

    @Override
    public String getAvatar() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }
}
