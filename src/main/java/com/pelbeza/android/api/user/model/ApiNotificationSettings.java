/*
 * Immutable Gson model of notification and privacy preferences, each stored as an int under a
 * profile-prefixed JSON key. Values are passed by position. A mask constructor zeroes the chosen
 * arguments, and the no-argument constructor uses it to build an all-zero instance.
 */
package com.pelbeza.android.api.user.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ApiNotificationSettings {

    @SerializedName("profileNotificationCorrectionAdded")
    public final int correctionAdded;

    @SerializedName("profileNotificationCorrectionReceived")
    public final int correctionReceived;

    @SerializedName("profileNotificationCorrectionRequested")
    public final int correctionRequested;

    @SerializedName("profileNotificationFriendRequested")
    public final int friendRequests;

    /**
     * The field leaguesEnabled maps to the key "profileNotificationLeaderboard".
     */
    @SerializedName("profileNotificationLeaderboard")
    public final int leaguesEnabled;

    @SerializedName("profileNotificationMuteAll")
    public final int muteNotifications;

    /**
     * privateMode is sent under "profilePrivateModeFriendRequested", the only key here with the
     * profilePrivateMode prefix.
     */
    @SerializedName("profilePrivateModeFriendRequested")
    public final int privateMode;

    @SerializedName("profileNotificationCorrectionReplies")
    public final int replies;

    @SerializedName("profileNotificationStudyPlan")
    public final int studyPlanNotificationsEnabled;

    /**
     * Parameters run in this order: mute, private mode, correction received, friend requests,
     * correction added, correction requested, replies, study plan, leagues. This differs from the
     * field declaration order, so match arguments by position.
     */
    public ApiNotificationSettings(int muteNotifications, int privateMode, int correctionReceived, int friendRequests, int correctionAdded, int correctionRequested, int replies, int studyPlanNotificationsEnabled, int leaguesEnabled) {
        this.muteNotifications = muteNotifications;
        this.privateMode = privateMode;
        this.correctionReceived = correctionReceived;
        this.friendRequests = friendRequests;
        this.correctionAdded = correctionAdded;
        this.correctionRequested = correctionRequested;
        this.replies = replies;
        this.studyPlanNotificationsEnabled = studyPlanNotificationsEnabled;
        this.leaguesEnabled = leaguesEnabled;
    }

    public final int getCorrectionAdded() {
        return this.correctionAdded;
    }

    public final int getCorrectionReceived() {
        return this.correctionReceived;
    }

    public final int getCorrectionRequested() {
        return this.correctionRequested;
    }

    public final int getFriendRequests() {
        return this.friendRequests;
    }

    public final int getLeaguesEnabled() {
        return this.leaguesEnabled;
    }

    public final int getMuteNotifications() {
        return this.muteNotifications;
    }

    public final int getPrivateMode() {
        return this.privateMode;
    }

    public final int getReplies() {
        return this.replies;
    }

    public final int getStudyPlanNotificationsEnabled() {
        return this.studyPlanNotificationsEnabled;
    }

    public ApiNotificationSettings() {
        // Mask 511 is binary 111111111, with all nine bits set, so every argument is replaced by 0
        // and the zeros passed here do not decide the result.
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 511, null);
    }

    // Each set mask bit replaces the matching argument with 0
    public ApiNotificationSettings(int muteNotifications, int privateMode, int correctionReceived, int friendRequests, int correctionAdded, int correctionRequested, int replies, int studyPlanNotificationsEnabled, int leaguesEnabled, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for mute through 2, 4, 8, 16, 32, 64 and 128 to 256
        // for leagues. Example: mask 6 zeroes privateMode and correctionReceived and keeps the
        // rest.
        this((mask & 1) != 0 ? 0 : muteNotifications, (mask & 2) != 0 ? 0 : privateMode, (mask & 4) != 0 ? 0 : correctionReceived, (mask & 8) != 0 ? 0 : friendRequests, (mask & 16) != 0 ? 0 : correctionAdded, (mask & 32) != 0 ? 0 : correctionRequested, (mask & 64) != 0 ? 0 : replies, (mask & 128) != 0 ? 0 : studyPlanNotificationsEnabled, (mask & 256) != 0 ? 0 : leaguesEnabled);
    }
}
