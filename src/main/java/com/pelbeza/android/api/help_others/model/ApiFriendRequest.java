/*
 * Gson body holding a single mutable message string, null until a caller sets it.
 */
package com.pelbeza.android.api.help_others.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiFriendRequest {

    @SerializedName("message")
    public String mMessage;
}
