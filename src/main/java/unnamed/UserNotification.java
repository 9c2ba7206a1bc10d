/*
 * Holds the payload, message and deep link of a user notification and reads them back with
 * defaults. A missing or non-numeric activity id becomes 0, and a missing name becomes an empty
 * string. hasData says whether there is both an avatar and a deep link to show.
 */
package unnamed;

public final class UserNotification {
    public final String deepLinkUrl;
    public final String notificationMessage;
    public final UserInfo userNotificationPayload;

    public UserNotification(UserInfo userNotificationPayload, String notificationMessage, String deepLinkUrl) {
        this.userNotificationPayload = userNotificationPayload;
        this.notificationMessage = notificationMessage;
        this.deepLinkUrl = deepLinkUrl;
    }

    public final long getActivityId() {
        try {
            String activityId = this.userNotificationPayload.getActivityId();
            // "42" gives 42, null gives 0, and "abc" is logged and also gives 0.
            return activityId != null ? Long.parseLong(activityId) : 0L;
        } catch (NumberFormatException e) {
            Logger5.log("Incorrect format activityId in Notification Bundle");
            return 0;
        }
    }

    public final String getAvatar() {
        return this.userNotificationPayload.getAvatar();
    }

    public final String getDeepLinkUrl() {
        return this.deepLinkUrl;
    }

    public final String getName() {
        String name = this.userNotificationPayload.getName();
        return name != null ? name : "";
    }

    public final String getNotificationMessage() {
        return this.notificationMessage;
    }

    public final boolean hasData() {
        String avatar = getAvatar();
        // XOR with true negates the avatar check. The result is true only when the avatar is
        // non-null and not blank and the deep link is not blank.
        return (avatar == null || StringUtils2.isBlank(avatar)) ^ true ? !StringUtils2.isBlank(this.deepLinkUrl) : false;
    }
}
