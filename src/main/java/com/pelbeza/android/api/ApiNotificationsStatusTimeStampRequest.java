package com.pelbeza.android.api;

import androidx.annotation.Keep;

import unnamed.gt7;

/**
 * Wraps one until timestamp, stored exactly as passed with no checking.
 */
@Keep
public class ApiNotificationsStatusTimeStampRequest {

    @gt7("until")
    public long mUntilTimeStamp;

    public ApiNotificationsStatusTimeStampRequest(long untilTS) {
        mUntilTimeStamp = untilTS;
    }

    public long getUntilTimeStamp() {
        return mUntilTimeStamp;
    }
}
