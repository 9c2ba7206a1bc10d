/*
 * Gson-mapped pending friend request: the requester's uid as a string, a name, an avatar string
 * and a request time, all set by the constructor and returned unchanged by the getters.
 */
package com.pelbeza.android.api.friends.model;

import com.google.gson.annotations.SerializedName;

public class ApiFriendRequest {

    @SerializedName("uid")
    private String mUserId;

    @SerializedName("name")
    private String mName;

    @SerializedName("avatar")
    private String avatar;

    /**
     * Stored as a raw long taken as-is from "request_time"; no unit conversion happens here.
     */
    @SerializedName("request_time")
    private long requestTime;

    public ApiFriendRequest(String userId, String name, String avatar, long requestTime) {
        this.mUserId = userId;
        this.mName = name;
        this.avatar = avatar;
        this.requestTime = requestTime;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getName() {
        return mName;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getRequestTime() {
        return requestTime;
    }
}
