/*
 * Models one notification from JSON with its id, creation time, message, avatar url, status, type,
 * and the related exercise, user and interaction ids. Besides plain getters, it works out two
 * answers. One is whether the requester is a friend, where a missing value counts as yes. The
 * other is whether the type names a correction request.
 */
package com.pelbeza.android.api.user.model;

import com.pelbeza.android.common.notifications.NotificationType;

import com.google.gson.annotations.SerializedName;

public class ApiNotification {

    @SerializedName("id")
    private long id;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("msg")
    private String message;
    @SerializedName("pic")
    private String avatarUrl;
    @SerializedName("status")
    private String status;
    @SerializedName("type")
    private String type;
    /**
     * A boxed Boolean, so that a missing key can be told apart from false.
     */
    @SerializedName("requester_is_friend")
    private Boolean requesterIsFriend;
    @SerializedName("exercise_id")
    private long exerciseId;
    @SerializedName("uid")
    private long userId;
    @SerializedName("interaction_id")
    private long interactionId;

    public ApiNotification(long id, long createdAt,
                           String message, String avatarUrl,
                           String status, String type, long exerciseId, long userId,
                           long interactionId, boolean isRequesterFriend) {
        this.id = id;
        this.createdAt = createdAt;
        this.message = message;
        this.avatarUrl = avatarUrl;
        this.status = status;
        this.type = type;
        // The boolean argument is boxed here, so an instance built by this constructor never holds
        // null.
        this.requesterIsFriend = isRequesterFriend;
        this.exerciseId = exerciseId;
        this.userId = userId;
        this.interactionId = interactionId;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the raw "created_at" value under a different name.
     */
    public long getTimeStamp() {
        return createdAt;
    }

    public String getMessage() {
        return message;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public boolean isRequesterFriend() {
        // A null value counts as true: null and TRUE both give true, and only FALSE gives false.
        return requesterIsFriend == null || requesterIsFriend;
    }

    public boolean isCorrectionRequest() {
        // Parses the type string through NotificationType and compares the result with
        // CORRECTION_REQUESTED. Any other parsed type gives false.
        return NotificationType.fromString(type) == NotificationType.CORRECTION_REQUESTED;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public long getUserId() {
        return userId;
    }

    public long getInteractionId() {
        return interactionId;
    }
}
