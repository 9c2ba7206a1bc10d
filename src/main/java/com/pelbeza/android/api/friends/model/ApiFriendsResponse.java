/*
 * Gson-mapped response holding the ApiFriend list under "list"; it is null unless that key was
 * filled.
 */
package com.pelbeza.android.api.friends.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiFriendsResponse {

    @SerializedName("list")
    private List<ApiFriend> friends;

    public List<ApiFriend> getFriends() {
        return friends;
    }
}
