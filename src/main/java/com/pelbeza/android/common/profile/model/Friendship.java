package com.pelbeza.android.common.profile.model;

/**
 * Where the logged user stands with another user.
 */
public enum Friendship {
    NOT_APPLICABLE,
    NOT_FRIENDS,
    REQUEST_SENT,
    RESPOND,
    FRIENDS
}
