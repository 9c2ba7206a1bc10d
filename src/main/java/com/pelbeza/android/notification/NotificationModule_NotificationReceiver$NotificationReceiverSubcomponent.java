/*
 * Dagger AndroidInjector subcomponent type that injects a NotificationReceiver's members.
 */
package com.pelbeza.android.notification;

import dagger.android.AndroidInjector;

public interface NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent
    extends AndroidInjector<NotificationReceiver> {
  }
