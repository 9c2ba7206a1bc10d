/*
 * Two constants for answering a friend request: ACCEPT and IGNORE.
 */
package com.pelbeza.android.androidcommon.ui.notifications;

public enum UIFriendRequestResponse {
    ACCEPT, IGNORE
}
