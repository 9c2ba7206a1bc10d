package com.pelbeza.android.notification;

import unnamed.InjectorBuilder;

/**
 * Builder typed to PushNotificationClickedReceiver; it adds nothing beyond InjectorBuilder.
 */
public abstract class NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent$Builder
    extends InjectorBuilder<PushNotificationClickedReceiver> {
  }
