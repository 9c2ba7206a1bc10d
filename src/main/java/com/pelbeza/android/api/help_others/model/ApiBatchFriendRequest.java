/*
 * Mutable request body that pairs a recommended flag with a list of user strings, written by Gson
 * under the keys recommended and users. @Keep stops shrinking from renaming the fields those keys
 * bind to.
 */
package com.pelbeza.android.api.help_others.model;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ApiBatchFriendRequest {

    @SerializedName("recommended")
    public boolean recommended;

    @SerializedName("users")
    public List<String> users;

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in the
     * request.
     */
    public ApiBatchFriendRequest(boolean recommended, List<String> users) {
        this.recommended = recommended;
        this.users = users;
    }

    public final boolean getRecommended() {
        return this.recommended;
    }

    public final List<String> getUsers() {
        return this.users;
    }

    public final void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public final void setUsers(List<String> users) {
        this.users = users;
    }
}
