/*
 * Three plain constants naming friend request states, with no extra fields.
 */
package com.pelbeza.android.androidcommon.ui.notifications;

public enum UIFriendRequestStatus {
    ACCEPTED, IGNORED, PENDING
}
