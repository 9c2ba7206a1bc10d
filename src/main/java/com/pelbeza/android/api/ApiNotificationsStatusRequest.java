/*
 * Request body that Gson writes as an activities array of id and status pairs. The constructor
 * always builds that array with exactly one entry, taken from its two arguments.
 */
package com.pelbeza.android.api;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiNotificationsStatusRequest {

    @SerializedName("activities")
    public ArrayList<NotificationUpdate> updates;

    public ApiNotificationsStatusRequest(long id, String status) {
        updates = new ArrayList<NotificationUpdate>();
        updates.add(new NotificationUpdate(id, status));
    }

    public ArrayList<NotificationUpdate> getUpdates() {
        return updates;
    }

    /**
     * Each entry becomes an object with id and status keys; status is stored as given, including
     * null.
     */
    @Keep
    public class NotificationUpdate {

        @SerializedName("id")
        public long mNotificationId;

        @SerializedName("status")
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
