/*
 * Request body holding one long, which Gson writes under the until key; the value is stored
 * unchanged.
 */
package com.pelbeza.android.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiNotificationsStatusTimeStampRequest {

    @SerializedName("until")
    public long mUntilTimeStamp;

    public ApiNotificationsStatusTimeStampRequest(long untilTS) {
        mUntilTimeStamp = untilTS;
    }

    public long getUntilTimeStamp() {
        return mUntilTimeStamp;
    }
}
