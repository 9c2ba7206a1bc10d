package com.pelbeza.android.common.profile.model;

/**
 * The logged user's friendship with another user.
 */
public enum Friendship {
    NOT_APPLICABLE,
    NOT_FRIENDS,
    REQUEST_SENT,
    RESPOND,
    FRIENDS
}
