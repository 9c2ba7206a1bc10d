/*
 * Injects a NotificationReceiver with an image loader and a NotificationBundleMapper built on the
 * app's Gson; both come from the parent component's appComponent after null checks.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.notification.NotificationBundleMapper;
import com.pelbeza.android.notification.NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent;
import com.pelbeza.android.notification.NotificationReceiver;
import com.pelbeza.android.notification.NotificationReceiver_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$NotificationReceiverSubcomponentImpl implements NotificationModule_NotificationReceiver$NotificationReceiverSubcomponent {
    final DaggerMainModuleComponent mainModuleComponent;

    DaggerMainModuleComponent$NotificationReceiverSubcomponentImpl(DaggerMainModuleComponent mainModuleComponent, DaggerMainModuleComponent$NotificationReceiverSubcomponentBuilder builder) {
        // Keeps only the parent reference; every dependency is looked up through it at injection
        // time.
        this.mainModuleComponent = mainModuleComponent;
    }

    /**
     * Builds a new mapper on every call, so each injected receiver gets its own mapper. A null
     * Gson from appComponent throws NullPointerException before construction.
     */
    private NotificationBundleMapper getNotificationBundleMapper() {
        return new NotificationBundleMapper(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(NotificationReceiver notificationReceiver) {
        this.injectNotificationReceiver(notificationReceiver);
    }

    /**
     * Sets the image loader and then the mapper; neither value depends on the other, and the same
     * receiver object is returned.
     */
    private NotificationReceiver injectNotificationReceiver(NotificationReceiver notificationReceiver) {
        NotificationReceiver_MembersInjector.injectImageLoader(notificationReceiver, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        NotificationReceiver_MembersInjector.injectNotificationBundleMapper(notificationReceiver, this.getNotificationBundleMapper());
        return notificationReceiver;
    }
}
