package com.pelbeza.android.notification;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the single mapper field of PushNotificationClickedReceiver from its provider.
 */
public final class PushNotificationClickedReceiver_MembersInjector implements
    MembersInjector<PushNotificationClickedReceiver> {
  private final Provider<NotificationBundleMapper> mNotificationBundleMapperProvider;

  public PushNotificationClickedReceiver_MembersInjector(
      Provider<NotificationBundleMapper> mNotificationBundleMapperProvider) {
    this.mNotificationBundleMapperProvider = mNotificationBundleMapperProvider;
  }

  public static MembersInjector<PushNotificationClickedReceiver> create(
      Provider<NotificationBundleMapper> mNotificationBundleMapperProvider) {
    return new PushNotificationClickedReceiver_MembersInjector(mNotificationBundleMapperProvider);
  }

  @Override
  public void injectMembers(PushNotificationClickedReceiver instance) {
    injectMNotificationBundleMapper(instance, mNotificationBundleMapperProvider.get());
  }

  /**
   * The method name has an M prefix, but it writes the field notificationBundleMapper, which must
   * stay non-private.
   */
  public static void injectMNotificationBundleMapper(
      PushNotificationClickedReceiver instance,
      NotificationBundleMapper mNotificationBundleMapper) {
    instance.notificationBundleMapper = mNotificationBundleMapper;
  }
}
