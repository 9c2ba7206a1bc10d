/*
 * Immutable request body of three strings, written as entity_id, comment and type. The reason
 * argument is the value that goes out under the comment key.
 */
package com.pelbeza.android.api.help_others.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiFlaggedAbuse {

    @SerializedName("entity_id")
    public final String mEntityId;
    @SerializedName("comment")
    public final String mReason;
    @SerializedName("type")
    public final String mType;

    public ApiFlaggedAbuse(String entityId, String reason, String type) {
        this.mEntityId = entityId;
        this.mReason = reason;
        this.mType = type;
    }
}
