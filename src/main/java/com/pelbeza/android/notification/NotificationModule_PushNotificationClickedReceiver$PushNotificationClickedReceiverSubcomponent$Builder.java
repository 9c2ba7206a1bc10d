/*
 * Abstract Dagger builder for the AndroidInjector subcomponent that injects
 * PushNotificationClickedReceiver instances.
 */
package com.pelbeza.android.notification;

import dagger.android.AndroidInjector;

public abstract class NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent$Builder
    extends AndroidInjector.Builder<PushNotificationClickedReceiver> {
  }
