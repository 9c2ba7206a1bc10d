/*
 * Abstract Dagger builder for the AndroidInjector that injects NotificationReceiver.
 */
package com.pelbeza.android.notification;

import dagger.android.AndroidInjector;

public abstract class NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent$Builder
    extends AndroidInjector.Builder<NotificationReceiver> {
  }
