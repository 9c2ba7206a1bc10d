/*
 * Dagger AndroidInjector subcomponent type for injecting a PushNotificationClickedReceiver's
 * members.
 */
package com.pelbeza.android.notification;

import dagger.android.AndroidInjector;

public interface NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent extends
    AndroidInjector<PushNotificationClickedReceiver> {
  }
