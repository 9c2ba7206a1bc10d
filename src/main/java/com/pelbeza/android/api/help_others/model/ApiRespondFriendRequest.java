/*
 * Gson body pairing an integer accept value with a requester id string under accept and
 * requesterId. The fields are public and non-final, so callers can still change them after
 * construction.
 */
package com.pelbeza.android.api.help_others.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiRespondFriendRequest {

    @SerializedName("accept")
    public int mAccept;
    @SerializedName("requesterId")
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
