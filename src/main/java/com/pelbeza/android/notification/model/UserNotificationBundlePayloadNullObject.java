package com.pelbeza.android.notification.model;

/**
 * The payload of a push that carried none: no sender name, avatar or activity.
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
