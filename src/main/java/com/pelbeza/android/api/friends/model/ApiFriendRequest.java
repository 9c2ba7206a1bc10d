package com.pelbeza.android.api.friends.model;

import unnamed.FieldName;

/**
 * Incoming friend request. The avatar is a plain String here, not an ApiAvatar with variations.
 */
public class ApiFriendRequest {

    @FieldName("uid")
    private String mUserId;

    @FieldName("name")
    private String mName;

    @FieldName("avatar")
    private String avatar;

    @FieldName("request_time")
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
