/*
 * Holds a list of notifications together with the count of unseen ones, both read from JSON.
 */
package com.pelbeza.android.api.user.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiNotificationsResponse {

    @SerializedName("total_unseen")
    private int totalUnseen;
    @SerializedName("notifications")
    private List<ApiNotification> notifications;

    /**
     * Sets only the list, so totalUnseen stays 0 for instances built here.
     */
    public ApiNotificationsResponse(List<ApiNotification> notifications) {
        this.notifications = notifications;
    }

    public List<ApiNotification> getNotifications() {
        return notifications;
    }

    public int getTotalUnseen() {
        // Returns the server's "total_unseen" count, which is not counted from the list.
        return totalUnseen;
    }
}
