package com.pelbeza.android.api.user.model;

import unnamed.JsonKey;

/**
 * likesReceived is 0 when never set.
 */
public final class ApiThumbs {

    @JsonKey("likes_received")
    private int likesReceived;

    public final int getLikesReceived() {
        return likesReceived;
    }
}
