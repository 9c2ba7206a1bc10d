package com.pelbeza.android.api.help_others.model;

import androidx.annotation.Keep;

import unnamed.gt7;

@Keep
public class ApiRespondFriendRequest {

    /**
     * accept is an int rather than a boolean, and no range is checked here.
     */
    @gt7("accept")
    public int mAccept;
    @gt7("requesterId")
    public String mRequesterId;

    public ApiRespondFriendRequest(int accept, String requesterId) {
        this.mAccept = accept;
        this.mRequesterId = requesterId;
    }

    public int getAccept() {
        return this.mAccept;
    }

    public String getRequesterId() {
        return this.mRequesterId;
    }
}
