/*
 * Reads the count of likes received from "likes_received", which is zero when unset.
 */
package com.pelbeza.android.api.user.model;

import com.google.gson.annotations.SerializedName;

public final class ApiThumbs {

    @SerializedName("likes_received")
    private int likesReceived;

    public final int getLikesReceived() {
        return likesReceived;
    }
}
