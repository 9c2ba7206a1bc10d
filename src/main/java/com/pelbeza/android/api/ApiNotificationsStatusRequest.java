package com.pelbeza.android.api;

import androidx.annotation.Keep;

import java.util.ArrayList;

import unnamed.gt7;

/**
 * Every instance starts with exactly one update, built from the constructor's id and status.
 */
@Keep
public class ApiNotificationsStatusRequest {

    @gt7("activities")
    public ArrayList<NotificationUpdate> updates;

    public ApiNotificationsStatusRequest(long id, String status) {
        updates = new ArrayList<NotificationUpdate>();
        updates.add(new NotificationUpdate(id, status));
    }

    public ArrayList<NotificationUpdate> getUpdates() {
        return updates;
    }

    /**
     * Inner, non-static class, so each update holds a reference to its enclosing request and needs
     * one to be created.
     */
    @Keep
    public class NotificationUpdate {

        @gt7("id")
        public long mNotificationId;

        @gt7("status")
        public String mNotificationStatus;

        public NotificationUpdate(long id, String status) {
            mNotificationId = id;
            mNotificationStatus = status;
        }

        public long getNotificationId() {
            return mNotificationId;
        }

        public String getNotificationStatus() {
            return mNotificationStatus;
        }
    }
}
