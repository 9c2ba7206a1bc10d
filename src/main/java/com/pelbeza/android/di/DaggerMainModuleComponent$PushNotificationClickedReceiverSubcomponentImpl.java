/*
 * Fills both injected members of a PushNotificationClickedReceiver, drawing each from the parent
 * component's appComponent. The bundle mapper is built anew around the app's Gson on every
 * injection, while the session preferences object is whatever appComponent returns.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.notification.NotificationBundleMapper;
import com.pelbeza.android.notification.NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent;
import com.pelbeza.android.notification.PushNotificationClickedReceiver;
import com.pelbeza.android.notification.PushNotificationClickedReceiver_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$PushNotificationClickedReceiverSubcomponentImpl implements NotificationModule_PushNotificationClickedReceiver$PushNotificationClickedReceiverSubcomponent {
   /**
    * The only link to shared services; the builder passed to the constructor is not stored.
    */
   final DaggerMainModuleComponent component;

   DaggerMainModuleComponent$PushNotificationClickedReceiverSubcomponentImpl(DaggerMainModuleComponent component, DaggerMainModuleComponent$PushNotificationClickedReceiverSubcomponentBuilder builder) {
      this.component = component;
   }

   private NotificationBundleMapper getNotificationBundleMapper() {
      // Each call wraps appComponent's Gson in a new NotificationBundleMapper; a null Gson throws
      // a NullPointerException before the mapper is constructed.
      return new NotificationBundleMapper(Preconditions.checkNotNull(this.component.appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
   }

   @Override
   public void inject(PushNotificationClickedReceiver instance) {
      // The helper's result is not needed because the receiver is changed in place.
      this.injectPushNotificationClickedReceiver(instance);
   }

   /**
    * Both of the receiver's members: the bundle mapper and the session preferences.
    */
   private PushNotificationClickedReceiver injectPushNotificationClickedReceiver(PushNotificationClickedReceiver instance) {
      PushNotificationClickedReceiver_MembersInjector.injectMNotificationBundleMapper(instance, this.getNotificationBundleMapper());
      PushNotificationClickedReceiver_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      return instance;
   }
}
