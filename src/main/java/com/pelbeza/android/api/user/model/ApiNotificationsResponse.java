package com.pelbeza.android.api.user.model;

import java.util.List;

import unnamed.JsonKey;

public class ApiNotificationsResponse {

    @JsonKey("total_unseen")
    private int totalUnseen;
    @JsonKey("notifications")
    private List<ApiNotification> notifications;

    /**
     * Sets only the list; totalUnseen stays 0 unless deserialization fills it.
     */
    public ApiNotificationsResponse(List<ApiNotification> notifications) {
        this.notifications = notifications;
    }

    public List<ApiNotification> getNotifications() {
        return notifications;
    }

    public int getTotalUnseen() {
        return totalUnseen;
    }
}
