/*
 * Copies a loaded user's notification settings onto the notification screen. For each emitted user
 * it sets private mode and the master notification switch, then each category toggle's value, and
 * finally attaches listeners with the same settings object.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.profile.model.NotificationSettings;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseObservableObserver;

public final class EditUserProfileNotificationsObserver extends BaseObservableObserver<User> {

    private final EditUserProfileNotificationView view;

    public EditUserProfileNotificationsObserver(EditUserProfileNotificationView view) {
        this.view = view;
    }

    public void onNext(User user) {
        NotificationSettings notificationSettings = user.getNotificationSettings();
        this.view.setPrivateMode(notificationSettings.isPrivateMode());
        this.view.setNotifications(notificationSettings.isAllowingNotifications());
        // With notifications off, all six category toggles are disabled but still show their
        // stored values. Nothing here enables them when notifications are on; that state stays as
        // the view already has it.
        if (!notificationSettings.isAllowingNotifications()) {
            this.view.setCorrectionReceivedEnabled(false);
            this.view.setCorrectionAddedEnabled(false);
            this.view.setRepliesEnabled(false);
            this.view.setFriendRequestsEnabled(false);
            this.view.setCorrectionRequestsEnabled(false);
            this.view.setStudyPlanNotificationsEnabled(false);
        }
        this.view.setCorrectionReceived(notificationSettings.isCorrectionReceived());
        this.view.setCorrectionAdded(notificationSettings.isCorrectionAdded());
        this.view.setReplies(notificationSettings.isReplies());
        this.view.setFriendRequests(notificationSettings.isFriendRequests());
        this.view.setCorrectionRequests(notificationSettings.isCorrectionRequests());
        this.view.setStudyPlanNotifications(notificationSettings.isStudyPlanNotifications());
        // Attached only after all the setters above have run.
        this.view.setListeners(notificationSettings);
    }
}
