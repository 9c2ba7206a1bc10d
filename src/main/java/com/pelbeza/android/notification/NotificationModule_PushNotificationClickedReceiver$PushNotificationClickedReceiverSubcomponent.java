package com.pelbeza.android.notification;

import unnamed.Injector;

/**
 * Injector for PushNotificationClickedReceiver; it declares no methods of its own.
 */
public interface NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent extends
    Injector<PushNotificationClickedReceiver> {
  }
