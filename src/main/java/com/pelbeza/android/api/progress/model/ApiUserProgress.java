/*
 * Gson request model that pairs a user id, serialized as uid, with a list of user events under
 * events; both values are set only through the constructor.
 */
package com.pelbeza.android.api.progress.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiUserProgress {

    @SerializedName("uid")
    private final String mUserId;

    @SerializedName("events")
    private final List<ApiUserEvent> events;

    public ApiUserProgress(String userId, List<ApiUserEvent> events) {
        this.mUserId = userId;
        this.events = events;
    }
}
