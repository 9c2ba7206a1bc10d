/*
 * Collects the NotificationReceiver that a subcomponent will be created for, then builds that
 * subcomponent from the parent component. seedInstance must be called with a non-null receiver
 * before build. Otherwise build throws IllegalStateException, and passing null to seedInstance
 * throws NullPointerException at once.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.notification.NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent;
import com.pelbeza.android.notification.NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent$Builder;
import com.pelbeza.android.notification.NotificationReceiver;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$NotificationReceiverSubcomponentBuilder extends NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent$Builder {
    final DaggerMainModuleComponent core;
    private NotificationReceiver seedInstance;

    DaggerMainModuleComponent$NotificationReceiverSubcomponentBuilder(DaggerMainModuleComponent mainModuleComponent) {
        this.core = mainModuleComponent;
    }

    @Override
    public NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent build() {
        if (this.seedInstance == null) {
            // The message is the receiver class's canonical name followed by " must be set".
            throw new IllegalStateException(NotificationReceiver.class.getCanonicalName() + " must be set");
        } else {
            return new DaggerMainModuleComponent$NotificationReceiverSubcomponentImpl(this.core, this);
        }
    }

    @Override
    public void seedInstance(NotificationReceiver notificationReceiver) {
        this.seedInstance = Preconditions.checkNotNull(notificationReceiver);
    }
}
