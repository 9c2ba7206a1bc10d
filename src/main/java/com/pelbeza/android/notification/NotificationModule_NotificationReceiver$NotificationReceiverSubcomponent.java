package com.pelbeza.android.notification;

import unnamed.Injector;

/**
 * Injector for NotificationReceiver; it declares no methods of its own.
 */
public interface NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent
    extends Injector<NotificationReceiver> {
  }
