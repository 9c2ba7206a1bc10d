/*
 * Immutable notification value built from a payload, a message and a deep link. Its getters read
 * through to the payload and smooth over gaps: a missing name becomes an empty string, and an
 * absent or malformed activity id becomes 0. hasData says whether both an avatar and a deep link
 * have real text.
 */
package com.pelbeza.android.notification.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class UserNotification {

    private final String deepLinkUrl;
    private final UserNotificationBundlePayload payload;
    private final String notificationMessage;

    public UserNotification(UserNotificationBundlePayload userNotificationPayload, String notificationMessage, String deepLinkUrl) {
        // Kotlin intrinsic checks throw on a null argument, so all three fields are non-null after
        // construction.
        Intrinsics.checkNotNullParameter(userNotificationPayload, "userNotificationPayload");
        Intrinsics.checkNotNullParameter(notificationMessage, "notificationMessage");
        Intrinsics.checkNotNullParameter(deepLinkUrl, "deepLinkUrl");
        
        payload = userNotificationPayload;
        this.notificationMessage = notificationMessage;
        this.deepLinkUrl = deepLinkUrl;
    }

    public final String getNotificationMessage() {
        return this.notificationMessage;
    }

    public final String getDeepLinkUrl() {
        return this.deepLinkUrl;
    }

    public final String getName() {
        // Unlike getAvatar, null is mapped to "" here, so callers never get a null name.
        String value = payload.getName();
        return value == null ? "" : value;
    }

    public final String getAvatar() {
        return payload.getAvatar();
    }

    public final long getActivityId() {
        long activityIdLong = 0L;
        try {
            String activityId = payload.getActivityId();
            if (activityId != null) {
                // For example "42" gives 42L, while "4x2" or a value beyond the long range throws
                // NumberFormatException, which is logged at debug level and turns into 0L.
                activityIdLong = Long.parseLong(activityId);
            }
            return activityIdLong;
        } catch (NumberFormatException e) {
            Timber.d("Incorrect format activityId in Notification Bundle");
            return 0L;
        }
    }

    public final boolean hasData() {
        String avatar = getAvatar();
        // True only when the avatar is non-null and not blank and the deep link is not blank; a
        // whitespace-only string counts as blank.
        return (avatar != null ? !StringsKt.isBlank(avatar) : false) && !StringsKt.isBlank(deepLinkUrl);
    }
}
