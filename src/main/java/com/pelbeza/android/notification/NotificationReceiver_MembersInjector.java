/*
 * Dagger members injector that fills a NotificationReceiver's imageLoader and
 * notificationBundleMapper fields. The constructor, or create, stores one Provider per field.
 * injectMembers then asks each Provider for a value at injection time and passes it to the static
 * inject methods, which assign the receiver's fields directly. Either static method can also be
 * called alone to set just one field.
 */
package com.pelbeza.android.notification;

import com.pelbeza.android.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationReceiver_MembersInjector
    implements MembersInjector<com.pelbeza.android.notification.NotificationReceiver> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NotificationBundleMapper> notificationBundleMapperProvider;

  public NotificationReceiver_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<NotificationBundleMapper> notificationBundleMapperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.notificationBundleMapperProvider = notificationBundleMapperProvider;
  }

  public static MembersInjector<com.pelbeza.android.notification.NotificationReceiver> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NotificationBundleMapper> notificationBundleMapperProvider) {
    return new NotificationReceiver_MembersInjector(imageLoaderProvider,
        notificationBundleMapperProvider);
  }

  @Override
  public void injectMembers(com.pelbeza.android.notification.NotificationReceiver instance) {
    // Each call asks the providers again, so whether receivers share instances depends on each
    // Provider's scoping.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNotificationBundleMapper(instance, notificationBundleMapperProvider.get());
  }

  public static void injectImageLoader(
      com.pelbeza.android.notification.NotificationReceiver instance, ImageLoader imageLoader) {
    // Direct field write, so imageLoader must not be private in NotificationReceiver.
    instance.imageLoader = imageLoader;
  }

  public static void injectNotificationBundleMapper(
      com.pelbeza.android.notification.NotificationReceiver instance,
      NotificationBundleMapper notificationBundleMapper) {
    instance.notificationBundleMapper = notificationBundleMapper;
  }
}
