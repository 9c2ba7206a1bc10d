package com.pelbeza.android.notification;

import unnamed.InjectorBuilder;

/**
 * Builder typed to NotificationReceiver; it adds nothing beyond InjectorBuilder.
 */
public abstract class NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent$Builder
    extends InjectorBuilder<NotificationReceiver> {
  }
