/*
 * Notification settings screen that EditUserProfileNotificationsObserver fills in. One group of
 * setters gives each toggle its checked state, a matching group of Enabled setters controls
 * whether the toggle can be changed, and setListeners receives the same settings object after the
 * values are applied.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.profile.model.NotificationSettings;

public interface EditUserProfileNotificationView {

    void showErrorUpdatingUser();

    void setPrivateMode(boolean enabled);

    void setNotifications(boolean enabled);

    void setCorrectionReceived(boolean enabled);

    void setCorrectionAdded(boolean enabled);

    void setReplies(boolean enabled);

    void setFriendRequests(boolean enabled);

    void setStudyPlanNotifications(boolean enabled);

    void setCorrectionRequests(boolean enabled);

    /**
     * The observer calls this last, after every toggle value has been set.
     */
    void setListeners(NotificationSettings notificationSettings);

    void setCorrectionReceivedEnabled(boolean enabled);

    void setCorrectionAddedEnabled(boolean enabled);

    void setCorrectionRequestsEnabled(boolean enabled);

    void setFriendRequestsEnabled(boolean enabled);

    void setStudyPlanNotificationsEnabled(boolean enabled);

    void setRepliesEnabled(boolean enabled);
}
