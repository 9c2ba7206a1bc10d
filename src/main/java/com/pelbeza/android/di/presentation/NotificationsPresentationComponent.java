/*
 * Declares the injection entry point for NotificationsFragment, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.notifications.NotificationsFragment;

public interface NotificationsPresentationComponent {

    void inject(NotificationsFragment notificationsFragment);
}
