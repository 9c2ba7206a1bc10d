/*
 * Interface for a screen that shows snackbar notifications and hears of received notifications.
 */
package com.pelbeza.android.notification;

public interface ActivityWithNotifications {

    void showSnackbarOnTopBottomBar(PelbezaSnackbarNotification pelbezaSnackbarNotification);

    void onNotificationReceived();
}
