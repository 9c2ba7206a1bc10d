/*
 * Collects the PushNotificationClickedReceiver and turns it into a receiver subcomponent bound to
 * the parent component. seedInstance must be called before build, or build throws
 * IllegalStateException.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.notification.NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent;
import com.pelbeza.android.notification.NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent$Builder;
import com.pelbeza.android.notification.PushNotificationClickedReceiver;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$PushNotificationClickedReceiverSubcomponentBuilder extends NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent$Builder {
   /**
    * Null until seedInstance runs; build reads it only to check that it was set.
    */
   private PushNotificationClickedReceiver receiver;
   final DaggerMainModuleComponent component;

   DaggerMainModuleComponent$PushNotificationClickedReceiverSubcomponentBuilder(DaggerMainModuleComponent component) {
      super();
      this.component = component;
   }

   @Override
   public NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent build() {
      // Fails fast, with the receiver's canonical class name followed by " must be set", rather
      // than building a subcomponent with no receiver.
      if(this.receiver == null) {
         throw new IllegalStateException(PushNotificationClickedReceiver.class.getCanonicalName() + " must be set");
      } else {
         return new DaggerMainModuleComponent$PushNotificationClickedReceiverSubcomponentImpl(this.component, this);
      }
   }

   @Override
   public void seedInstance(PushNotificationClickedReceiver instance) {
      // A null instance throws a NullPointerException here, so build never sees a receiver that
      // was set to null.
      this.receiver = Preconditions.checkNotNull(instance);
   }
}
