/*
 * Supplies a new push-notification-clicked receiver subcomponent builder on every get call, each
 * tied to the one enclosing main module component stored at construction.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.notification.NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent$Builder;

import javax.inject.Provider;

class DaggerMainModuleComponent$2
    implements Provider<NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent$Builder>
{

    final DaggerMainModuleComponent mainModuleComponent;

    @Override
    public NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent$Builder get()
    {
        // Nothing is cached, so each call returns a distinct builder sharing only the enclosing
        // component.
        return new DaggerMainModuleComponent$PushNotificationClickedReceiverSubcomponentBuilder(mainModuleComponent);
    }

    DaggerMainModuleComponent$2(DaggerMainModuleComponent daggermainmodulecomponent)
    {
        mainModuleComponent = daggermainmodulecomponent;
    }
}
