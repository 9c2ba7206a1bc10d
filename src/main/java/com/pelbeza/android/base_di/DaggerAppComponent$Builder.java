package com.pelbeza.android.base_di;

import android.app.Application;
import android.content.Context;

import com.pelbeza.android.analytics.TrackerModule;
import com.pelbeza.android.api.ApiModule;
import com.pelbeza.android.audio.AudioModule;
import com.pelbeza.android.data.GooglePurchaseModule;
import com.pelbeza.android.data.PreferenceModule;
import com.pelbeza.android.data.UserDbModule;
import com.pelbeza.android.database.RoomModule;
import com.pelbeza.android.imageloader.ImageLoaderModule;

import unnamed.Preconditions;

/**
 * Setter calls may repeat, and the last value wins.
 */
final class DaggerAppComponent$Builder implements AppComponent$Builder {
   TrackerModule trackerModule;
   PreferenceModule preferenceModule;
   UserDbModule userDbModule;
   RoomModule roomModule;
   ApiModule apiModule;
   GooglePurchaseModule googlePurchaseModule;
   ImageLoaderModule imageLoaderModule;
   AudioModule audioModule;
   Context appContext;
   Application application;

   @Override
   public AppComponent build() {
      // Unset modules get a default instance. Because fields are never cleared, a second build
      // reuses the same module objects.
      if(this.trackerModule == null) {
         this.trackerModule = new TrackerModule();
      }

      if(this.preferenceModule == null) {
         this.preferenceModule = new PreferenceModule();
      }

      if(this.userDbModule == null) {
         this.userDbModule = new UserDbModule();
      }

      if(this.roomModule == null) {
         this.roomModule = new RoomModule();
      }

      if(this.apiModule == null) {
         this.apiModule = new ApiModule();
      }

      if(this.googlePurchaseModule == null) {
         this.googlePurchaseModule = new GooglePurchaseModule();
      }

      if(this.imageLoaderModule == null) {
         this.imageLoaderModule = new ImageLoaderModule();
      }

      if(this.audioModule == null) {
         this.audioModule = new AudioModule();
      }

      // Context is checked before Application, so when both are missing only the Context message
      // appears.
      if(this.appContext == null) {
         throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      } else if(this.application == null) {
         throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      } else {
         return new DaggerAppComponent(this);
      }
   }

   @Override
   public DaggerAppComponent$Builder bindContext(Context context) {
      // Null is checked at bind time, so the failure points to this call rather than to build.
      this.appContext = Preconditions.checkNotNull(context);
      return this;
   }

   @Override
   public DaggerAppComponent$Builder bindApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
   }

   @Override
   public DaggerAppComponent$Builder apiModule(ApiModule apiModule) {
      // A supplied ApiModule replaces the default that build would otherwise create.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
   }

}
