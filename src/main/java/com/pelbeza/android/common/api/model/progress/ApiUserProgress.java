/*
 * Gson model pairing a user id, serialized as "uid", with that user's progress events, serialized
 * as "events". @Keep stops code shrinking from removing or renaming it.
 */
package com.pelbeza.android.common.api.model.progress;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.ApiProgressEvent;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Keep
public final class ApiUserProgress {

    @SerializedName(value = "uid") public final String userId;
    @SerializedName(value = "events") public final List<ApiProgressEvent> events;

    /**
     * Rejects null arguments and keeps the given list reference as the events field.
     */
    public ApiUserProgress(String str, List<? extends ApiProgressEvent> list) {
        Intrinsics.checkNotNullParameter(str, "userId");
        Intrinsics.checkNotNullParameter(list, "events");
        this.userId = str;
        this.events = (List<ApiProgressEvent>) list;
    }

    public final List<ApiProgressEvent> getEvents() {
        return this.events;
    }

    public final String getUserId() {
        return this.userId;
    }
}
