/*
 * Gson-mapped page of friend requests under "list", together with the value of the "count" key.
 */
package com.pelbeza.android.api.friends.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiFriendRequestsResponse {

    @SerializedName("list")
    private List<ApiFriendRequest> friendRequests;

    /**
     * The constructor does not set this, so objects built in code report 0; the value is never
     * derived from the list size.
     */
    @SerializedName("count")
    private int count;

    public ApiFriendRequestsResponse(List<ApiFriendRequest> friendRequests) {
        this.friendRequests = friendRequests;
    }

    public List<ApiFriendRequest> getApiFriendRequests() {
        return friendRequests;
    }

    public int getFriendRequests() {
        return count;
    }
}
