/*
 * Mutable, serializable group of per-user notification switches: private mode, a master allow flag
 * and one flag for each notification kind. Each flag has a plain getter and setter with no
 * validation or cross-checks, so turning off allowingNotifications leaves the other flags
 * unchanged. Companion.empty() builds the default instance. The constructor takes its arguments in
 * a different order from the field declarations, so positional calls must follow the constructor.
 */
package com.pelbeza.android.common.profile.model;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationSettings implements Serializable {
    /**
     * A single static holder, so Java callers reach the default as
     * NotificationSettings.Companion.empty().
     */
    public static final NotificationSettings.Companion Companion = new NotificationSettings.Companion(null);
    private boolean allowingNotifications;
    private boolean correctionAdded;
    private boolean correctionReceived;
    private boolean correctionRequests;
    private boolean friendRequests;
    private boolean privateMode;
    private boolean replies;
    private boolean studyPlanNotifications;

    /**
     * Parameter order: privateMode, allowingNotifications, correctionReceived, correctionAdded,
     * replies, friendRequests, correctionRequests, studyPlanNotifications. All eight are booleans,
     * so swapping two of them still compiles and silently changes the meaning.
     */
    public NotificationSettings(boolean privateMode, boolean allowingNotifications, boolean correctionReceived, boolean correctionAdded, boolean replies, boolean friendRequests, boolean correctionRequests, boolean studyPlanNotifications) {
        this.privateMode = privateMode;
        this.allowingNotifications = allowingNotifications;
        this.correctionReceived = correctionReceived;
        this.correctionAdded = correctionAdded;
        this.replies = replies;
        this.friendRequests = friendRequests;
        this.correctionRequests = correctionRequests;
        this.studyPlanNotifications = studyPlanNotifications;
    }

    public final boolean isPrivateMode() {
        return this.privateMode;
    }

    public final void setPrivateMode(boolean privateMode) {
        this.privateMode = privateMode;
    }

    public final boolean isAllowingNotifications() {
        return this.allowingNotifications;
    }

    public final void setAllowingNotifications(boolean allowingNotifications) {
        this.allowingNotifications = allowingNotifications;
    }

    public final boolean isCorrectionReceived() {
        return this.correctionReceived;
    }

    public final void setCorrectionReceived(boolean correctionReceived) {
        this.correctionReceived = correctionReceived;
    }

    public final boolean isCorrectionAdded() {
        return this.correctionAdded;
    }

    public final void setCorrectionAdded(boolean correctionAdded) {
        this.correctionAdded = correctionAdded;
    }

    public final boolean isReplies() {
        return this.replies;
    }

    public final void setReplies(boolean replies) {
        this.replies = replies;
    }

    public final boolean isFriendRequests() {
        return this.friendRequests;
    }

    public final void setFriendRequests(boolean friendRequests) {
        this.friendRequests = friendRequests;
    }

    public final boolean isCorrectionRequests() {
        return this.correctionRequests;
    }

    public final void setCorrectionRequests(boolean correctionRequests) {
        this.correctionRequests = correctionRequests;
    }

    public final boolean isStudyPlanNotifications() {
        return this.studyPlanNotifications;
    }

    public final void setStudyPlanNotifications(boolean studyPlanNotifications) {
        this.studyPlanNotifications = studyPlanNotifications;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this overload only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final NotificationSettings empty() {
            // Default values: private mode off and all seven other switches on.
            return new NotificationSettings(false, true, true, true, true, true, true, true);
        }
    }
}
