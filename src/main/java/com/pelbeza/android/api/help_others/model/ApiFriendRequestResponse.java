/*
 * Gson-mapped response body that exposes the "auto_accept" JSON boolean through one getter, false
 * when the key is absent.
 */
package com.pelbeza.android.api.help_others.model;

import com.google.gson.annotations.SerializedName;

public class ApiFriendRequestResponse {

    @SerializedName("auto_accept")
    private boolean autoAccept;

    public boolean getAutoAccept() {
        return autoAccept;
    }
}
