package com.pelbeza.android.api.help_others.model;

import androidx.annotation.Keep;

import unnamed.gt7;

@Keep
public class ApiFlaggedAbuse {

    @gt7("entity_id")
    public final String mEntityId;
    @gt7("comment")
    public final String mReason;
    @gt7("type")
    public final String mType;

    public ApiFlaggedAbuse(String entityId, String reason, String type) {
        this.mEntityId = entityId;
        this.mReason = reason;
        this.mType = type;
    }
}
