/*
 * Supplies a new notification-receiver subcomponent builder on every get call, each tied to the
 * one enclosing main module component stored at construction.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.notification.NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent$Builder;

import javax.inject.Provider;

class DaggerMainModuleComponent$1
    implements Provider<NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent$Builder>
{

    final DaggerMainModuleComponent mainModuleComponent;

    @Override
    public NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent$Builder get()
    {
        // Nothing is cached, so two calls to get return two distinct builders.
        return new DaggerMainModuleComponent$NotificationReceiverSubcomponentBuilder(mainModuleComponent);
    }

    DaggerMainModuleComponent$1(DaggerMainModuleComponent daggermainmodulecomponent)
    {
        mainModuleComponent = daggermainmodulecomponent;
    }
}
