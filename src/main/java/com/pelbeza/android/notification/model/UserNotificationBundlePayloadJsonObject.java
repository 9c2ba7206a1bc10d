/*
 * Payload filled either by Gson from the JSON keys name, avatar and activity_id, or through the
 * constructor from a nested Bundle's strings.
 */
package com.pelbeza.android.notification.model;

import com.google.gson.annotations.SerializedName;

public final class UserNotificationBundlePayloadJsonObject implements UserNotificationBundlePayload {

    @SerializedName("name")
    private final String name;

    @SerializedName("avatar")
    private final String avatar;

    /**
     * Stays a string here; UserNotification.getActivityId parses it. A key missing from the JSON
     * leaves its field null.
     */
    @SerializedName("activity_id")
    private final String activityId;

    public UserNotificationBundlePayloadJsonObject(String name, String avatar, String activityId) {
        this.name = name;
        this.avatar = avatar;
        this.activityId = activityId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getActivityId() {
        return activityId;
    }
}
