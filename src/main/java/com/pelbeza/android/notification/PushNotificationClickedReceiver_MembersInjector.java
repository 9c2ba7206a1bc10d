/*
 * Providers are captured once at construction, directly or through create, and injectMembers reads
 * one value from each at injection time. The mapper is set before the session preferences source.
 * Both static setters write the receiver's fields directly and can be used one at a time.
 */
package com.pelbeza.android.notification;

import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the mapper and session preferences fields of PushNotificationClickedReceiver from their
 * providers.
 */
public final class PushNotificationClickedReceiver_MembersInjector implements
    MembersInjector<PushNotificationClickedReceiver> {
  /**
   * Despite the m prefix here, the value ends up in the receiver's field named
   * notificationBundleMapper.
   */
  private final Provider<NotificationBundleMapper> mNotificationBundleMapperProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  public PushNotificationClickedReceiver_MembersInjector(
      Provider<NotificationBundleMapper> mNotificationBundleMapperProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    this.mNotificationBundleMapperProvider = mNotificationBundleMapperProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
  }

  public static MembersInjector<PushNotificationClickedReceiver> create(
      Provider<NotificationBundleMapper> mNotificationBundleMapperProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    return new PushNotificationClickedReceiver_MembersInjector(mNotificationBundleMapperProvider,
        sessionPreferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(PushNotificationClickedReceiver instance) {
    // Each get() runs at injection time, so the receiver holds whatever instances its providers
    // hand out then, which may be new objects for unscoped providers.
    injectMNotificationBundleMapper(instance, mNotificationBundleMapperProvider.get());
    injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
  }

  public static void injectSessionPreferencesDataSource(PushNotificationClickedReceiver instance,
      SessionPreferencesDataSource sessionPreferencesDataSource) {
    // Direct field write, so sessionPreferencesDataSource must not be private in
    // PushNotificationClickedReceiver.
    instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }

  public static void injectMNotificationBundleMapper(
      PushNotificationClickedReceiver instance,
      NotificationBundleMapper mNotificationBundleMapper) {
    // Target field is notificationBundleMapper, even though the method and parameter names carry
    // an m prefix.
    instance.notificationBundleMapper = mNotificationBundleMapper;
  }
}
