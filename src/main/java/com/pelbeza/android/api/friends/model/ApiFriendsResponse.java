package com.pelbeza.android.api.friends.model;

import java.util.List;

import unnamed.FieldName;

/**
 * Declares no constructor, so friends is null until it is assigned.
 */
public class ApiFriendsResponse {

    @FieldName("list")
    private List<ApiFriend> friends;

    public List<ApiFriend> getFriends() {
        return friends;
    }
}
