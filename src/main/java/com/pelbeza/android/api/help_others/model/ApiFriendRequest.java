package com.pelbeza.android.api.help_others.model;

import androidx.annotation.Keep;

import unnamed.gt7;

@Keep
public class ApiFriendRequest {

    @gt7("message")
    public String mMessage;
}
